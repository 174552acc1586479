// Stand-in for AndroidX Activity's ActivityResult (the AAR is not usable here): only named as a type argument.
package androidx.activity.result;

/**
 * Lacks getResultCode and getData.
 */
public final class ActivityResult {
}
