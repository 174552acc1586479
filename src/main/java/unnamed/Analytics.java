/*
 * Event logger that writes event, label and action joined by spaces at info level under the tag
 * Analytics.
 */
package unnamed;

import android.util.Log;

/** Analytics events; the sink is android.util.Log. */
public class Analytics {
    public static void logEvent(String event, String label, String action) {
        Log.i("Analytics", event + " " + label + " " + action);
    }
}
