// Stand-in for Google Mobile Ads' MobileAds entry point (the real SDK is not served here).
package com.google.android.gms.ads;

public class MobileAds {
    /**
     * Ignored here; the SDK applies the configuration to later requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
