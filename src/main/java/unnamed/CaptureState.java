/*
 * Reads the self-timer delay from the default SharedPreferences as an int; an unset key yields 0.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class CaptureState {

    /** Self-timer in seconds before a picture is taken; 0 takes it at once. */
    public static int getDelaySeconds(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("delay_seconds", 0);
    }
}
