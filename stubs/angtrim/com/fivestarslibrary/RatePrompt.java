// Stand-in for the Five-Stars rating library's prompt: a rate dialog that opens the store page.
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RatePrompt {
    private static final int PROMPT_AFTER_LAUNCHES = 5;

    /** Called once per launch: counts it; true when the rate dialog shows. The flag's meaning is not known from the callers. */
    public static boolean onLaunch(Context context, boolean flag) {
        RateState.prefs(context).edit().putInt(RateState.LAUNCHES, RateState.getLaunchCount(context) + 1).apply();
        return showIfDue(context, flag);
    }

    /** Shows the rate dialog when due (not rated, enough launches); returns whether it showed. */
    public static boolean showIfDue(Context context, boolean flag) {
        if (RateState.isRated(context) || RateState.getLaunchCount(context) < PROMPT_AFTER_LAUNCHES) {
            return false;
        }
        show(context);
        return true;
    }

    /** The rate dialog: "Rate" records the rating and opens the app's store page. */
    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("Enjoying the app? Please rate it on the store.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    RateState.prefs(context).edit().putBoolean(RateState.RATED, true).apply();
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
