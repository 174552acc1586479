/*
 * Wrapper that holds an activity reference from registerActivityForResult until unregister clears
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** An activity-result registration of one activity, held from its construction until unregister(). */
public final class ActivityResultHelper<I, O> {
    /**
     * Not final, so unregister can null it; after that the helper holds nothing.
     */
    private Activity activity;

    /**
     * The constructor is private, so instances come only from registerActivityForResult.
     */
    private ActivityResultHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityResultHelper<Intent, ActivityResult> registerActivityForResult(Activity activity) {
        return new ActivityResultHelper<>(activity);
    }

    /** Drops the activity, so the registration does not outlive it. */
    public void unregister() {
        activity = null;
    }
}
