/*
 * Writes a message to logcat at debug level under the tag DebugLog.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
