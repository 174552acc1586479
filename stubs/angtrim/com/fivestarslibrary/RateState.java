// Stand-in for the Five-Stars rating library's state: prefs-backed, fresh install = not rated.
package angtrim.com.fivestarslibrary;

import android.content.Context;
import android.content.SharedPreferences;

public class RateState {
    static final String RATED = "rated";
    static final String LAUNCHES = "launches";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("fivestars", Context.MODE_PRIVATE);
    }

    /** Whether the user has rated (which unlocks the gallery's banner-free view). */
    public static boolean isGalleryUnlocked(Context context) {
        return isRated(context);
    }

    public static int getLaunchCount(Context context) {
        return prefs(context).getInt(LAUNCHES, 0);
    }

    public static boolean isRated(Context context) {
        return prefs(context).getBoolean(RATED, false);
    }
}
