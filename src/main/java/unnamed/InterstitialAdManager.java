/*
 * Lazily created shared instance whose methods load nothing: preload only logs, isLoaded is always
 * false, show runs onClosed at once, and destroy does nothing, so callers carry on as if an ad had
 * closed.
 */
package unnamed;

import android.app.Activity;

/** Stand-in for the interstitial-ad wrapper. No ad network here: preload finds nothing, so none is ever loaded. */
public class InterstitialAdManager {
    private static InterstitialAdManager instance;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void preload(Activity activity) {
        DebugLog.log("InterstitialAdManager.preload: no ad network");
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing shows; onClosed (if given) runs at once. */
    public void show(Activity activity, Runnable onClosed) {
        if (onClosed != null) {
            onClosed.run();
        }
    }

    public void destroy() {
    }
}
