/*
 * Process-wide ad configuration kept in one lazily created instance: ad unit keys, the rate-unlock
 * rule and the banner waterfall. fetch changes no field and only runs the listener.
 */
package unnamed;

/**
 * Stand-in for the remote ad configuration. There is no remote-config service here, so the defaults below are
 * what the app runs with.
 */
public class AdConfig {
    /**
     * Created on the first getInstance call; all callers share it, so a field written by one
     * screen is seen by all.
     */
    private static AdConfig instance;

    // Ad unit keys from the config; empty means "use the key built into AdsKey".
    public String admobAwardKey = "";
    public String admobBannerKey = "";
    public String admobOpenScreenAdKey = "";
    public String admobScreenShareKey = "";

    // Frames may be unlocked by rating once the launch count exceeds rateUnlockCount.
    public boolean rateUnlockEnabled = true;
    /**
     * With 0, any launch count above zero meets the rule, e.g. the first launch, with count 1.
     */
    public int rateUnlockCount = 0;

    // The banner waterfall; null lets BannerAdNewView use its built-in order.
    public AdItemModel adItemModel;

    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public AdItemModel getAdItemModel() {
        return adItemModel;
    }

    /** No service to ask: the current values stay, and the listener (if any) is told at once. */
    public void fetch(Runnable listener) {
        // The listener runs on the calling thread before fetch returns; a null listener is
        // accepted.
        if (listener != null) {
            listener.run();
        }
    }
}
