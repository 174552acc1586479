/*
 * Singleton that creates a banner view for each screen and looks it up by activity for pause,
 * resume and destroy. Screens call show with their container and then pass their lifecycle calls
 * through. Calls for an activity without a banner do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import galdevio.camera.com.adslib.banneradnew.BannerAdNewView;

/** Puts one BannerAdNewView into each screen's banner container and passes the screen's lifecycle on to it. */
public class BannerAdManager {
    private static BannerAdManager instance;

    /**
     * Weak keys let an activity be collected even if destroy is never called, and its entry goes
     * with it.
     */
    private final WeakHashMap<Activity, BannerAdNewView> banners = new WeakHashMap<>();

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void show(Activity activity, ViewGroup container) {
        BannerAdNewView banner = new BannerAdNewView(activity);
        // The banner fills the container in both directions.
        container.addView(banner, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        banners.put(activity, banner);
    }

    public void pause(Activity activity) {
        BannerAdNewView banner = banners.get(activity);
        if (banner != null) {
            banner.pauseAds();
        }
    }

    public void resume(Activity activity) {
        BannerAdNewView banner = banners.get(activity);
        if (banner != null) {
            banner.resumeAds();
        }
    }

    public void destroy(Activity activity) {
        // Removed before it is destroyed, so later pause or resume calls for this activity find
        // nothing.
        BannerAdNewView banner = banners.remove(activity);
        if (banner != null) {
            banner.destroyAds();
        }
    }
}
