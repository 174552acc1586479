/*
 * Static ad entry points: two shared frequency factors that start at 0.0, a showInterstitial that
 * only logs, and release.
 */
package unnamed;

import android.app.Activity;

/** Stand-in for the ad manager: interstitial frequency factors and the editor's interstitial calls. */
public class AdManager {
    public static double firstFactor;
    public static double secondFactor;

    /** No ad network here, so no interstitial is ever loaded and nothing is shown. */
    public static void showInterstitial() {
        DebugLog.log("AdManager.showInterstitial: no interstitial loaded");
    }

    /**
     * The activity argument is not read; the shared interstitial manager is destroyed for every
     * screen.
     */
    public static void release(Activity activity) {
        InterstitialAdManager.getInstance().destroy();
    }
}
