/*
 * Wraps the default SharedPreferences for string and long values, fetching it on each call. The
 * put methods use apply, so the value is in memory at once for the next get and is written to disk
 * in the background.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's preference store: the default SharedPreferences. */
public final class Prefs {
    private Prefs() {
    }

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }
}
