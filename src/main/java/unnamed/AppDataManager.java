/*
 * Singleton that reads and writes the launch count through Prefs, using the BaseApplication
 * context.
 */
package unnamed;

import android.content.Context;

import galdevio.camera.com.commonlib.BaseApplication;

/** App data kept across launches: the launch count ("launch_count") and the last launch time. */
public final class AppDataManager {
    private static final AppDataManager INSTANCE = new AppDataManager();

    private long launchCount;

    private AppDataManager() {
    }

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        // load must run before update; otherwise the count starts from 0 and update overwrites the
        // stored total.
        launchCount = Prefs.getLong(BaseApplication.getContext(), "launch_count", 0);
    }

    /** Counts this launch. */
    public void update() {
        Context context = BaseApplication.getContext();
        // E.g. with 5 stored, load followed by update saves 6; the time is stored in milliseconds
        // since the epoch.
        launchCount++;
        Prefs.putLong(context, "launch_count", launchCount);
        Prefs.putLong(context, "last_launch_time", System.currentTimeMillis());
    }
}
