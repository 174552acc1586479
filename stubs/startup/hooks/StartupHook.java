// Stand-in for the outside start-up hook StartupHook (no library is known for it): install does nothing.
package startup.hooks;

import android.app.Activity;

public final class StartupHook {
    private StartupHook() {
    }

    public static void install(Activity activity) {
    }
}
