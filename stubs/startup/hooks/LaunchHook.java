// Stand-in for the outside start-up hook LaunchHook (no library is known for it): install does nothing.
package startup.hooks;

import android.app.Activity;

public final class LaunchHook {
    private LaunchHook() {
    }

    public static void install(Activity activity) {
    }
}
