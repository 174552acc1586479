// Stand-in for the Five-Stars rating library's prompt (obfuscated names as the app calls them): a rate dialog that opens the store page.
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class b {
    private static final int PROMPT_AFTER_LAUNCHES = 5;

    /** Called once per launch: counts it; true when the rate dialog shows. The flag's meaning is not known from the callers. */
    public static boolean d(Context context, boolean flag) {
        a.prefs(context).edit().putInt(a.LAUNCHES, a.a_4.m(context) + 1).apply();
        return a_4.d(context, flag);
    }

    public static class a_4 {
        /** Shows the rate dialog when due (not rated, enough launches); returns whether it showed. */
        public static boolean d(Context context, boolean flag) {
            if (a.a_4.o(context) || a.a_4.m(context) < PROMPT_AFTER_LAUNCHES) {
                return false;
            }
            b(context);
            return true;
        }

        /** The rate dialog: "Rate" records the rating and opens the app's store page. */
        public static void b(Context context) {
            new AlertDialog.Builder(context)
                    .setTitle("Rate this app")
                    .setMessage("Enjoying the app? Please rate it on the store.")
                    .setPositiveButton("Rate", (dialog, which) -> {
                        a.prefs(context).edit().putBoolean(a.RATED, true).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    })
                    .setNegativeButton("Later", null)
                    .show();
        }
    }
}
