/*
 * Static holder of the application: getContext returns null until attach is called, and a later
 * attach replaces the held value.
 */
package unnamed;

import android.app.Application;

/** Holds the application for code that has no context at hand. */
public final class AppContextHolder {
    private static Application application;

    private AppContextHolder() {
    }

    public static void attach(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }
}
