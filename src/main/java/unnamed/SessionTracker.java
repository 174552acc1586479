/*
 * Logs, at info level, a session start with the string form of whatever data is passed.
 */
package unnamed;

import android.util.Log;

/** Session analytics: there is no analytics service here, so the start of a session is logged. */
public final class SessionTracker {
    private SessionTracker() {
    }

    public static void start(Object sessionData) {
        Log.i("SessionTracker", "session start: " + sessionData);
    }
}
