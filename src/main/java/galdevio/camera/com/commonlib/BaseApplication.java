/*
 * Application base that stores itself in a static field as soon as its base context is attached.
 */
package galdevio.camera.com.commonlib;

import android.app.Application;
import android.content.Context;

/** Base application: keeps the application context for code that has none at hand. */
public class BaseApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before Application.onCreate and before any activity, so
        // getContext is already set for them; before this point it returns null.
        context = this;
    }
}
