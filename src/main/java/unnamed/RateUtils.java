/*
 * Passes the activity straight to the rating library's RatePrompt.show; nothing is stored here.
 */
package unnamed;

import android.app.Activity;

/** The settings screen's rate row: the rating library's dialog, the one rate dialog of the app. */
public class RateUtils {
    public static void showRateDialog(Activity activity) {
        angtrim.com.fivestarslibrary.RatePrompt.show(activity);
    }
}
