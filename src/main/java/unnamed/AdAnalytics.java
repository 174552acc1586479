/*
 * Ad event logger: callers pass one of the network, category and action constants, and log joins
 * them into a single line.
 */
package unnamed;

import android.util.Log;

/** Ad analytics events (network, category, action); the sink is android.util.Log. */
public class AdAnalytics {
    public static final String ADMOB = "admob";
    public static final String APPLOVIN = "applovin";
    public static final String LOCAL = "local";

    public static final String CATEGORY_BANNER = "banner";

    public static final String REQUEST = "request";
    public static final String LOADED = "loaded";
    public static final String FAILED = "failed";
    public static final String CLICKED = "clicked";
    public static final String DISPLAYED = "displayed";
    public static final String HIDDEN = "hidden";

    public static void log(String network, String category, String action) {
        // Joined with single spaces under the tag "AdAnalytics"; e.g. log(ADMOB, CATEGORY_BANNER,
        // LOADED) writes "admob banner loaded" at info level.
        Log.i("AdAnalytics", network + " " + category + " " + action);
    }
}
