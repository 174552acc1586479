/*
 * init starts nothing; it only writes a debug log line.
 */
package unnamed;

import android.app.Activity;

/** Stand-in for the ad SDK start-up: the stand-ins in stubs/ need none. */
public class AdInitializer {
    public static void init(Activity activity) {
        DebugLog.log("AdInitializer.init: no ad SDK to start");
    }
}
