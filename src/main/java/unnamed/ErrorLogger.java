/*
 * Sends a throwable to logcat at error level, its text as the message and its stack trace
 * attached.
 */
package unnamed;

import android.util.Log;

/** Logs an error that the caller handles by going on. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.e("ErrorLogger", String.valueOf(t), t);
    }
}
