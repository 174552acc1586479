// Stand-in for Butter Knife's Unbinder (the AAR is not usable here).
package butterknife;

/**
 * Has no EMPTY constant, unlike Butter Knife's Unbinder.
 */
public interface Unbinder {
    void unbind();
}
