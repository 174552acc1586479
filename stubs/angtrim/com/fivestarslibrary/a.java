// Stand-in for the Five-Stars rating library's state (obfuscated names as the app calls them): prefs-backed, fresh install = not rated.
package angtrim.com.fivestarslibrary;

import android.content.Context;
import android.content.SharedPreferences;

public class a {
    static final String RATED = "rated";
    static final String LAUNCHES = "launches";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("fivestars", Context.MODE_PRIVATE);
    }

    /** Whether the user has rated (which unlocks the gallery's banner-free view). */
    public static boolean i(Context context) {
        return a_4.o(context);
    }

    public static class a_4 {
        /** Launch count. */
        public static int m(Context context) {
            return prefs(context).getInt(LAUNCHES, 0);
        }

        /** Whether the user has rated. */
        public static boolean o(Context context) {
            return prefs(context).getBoolean(RATED, false);
        }
    }
}
