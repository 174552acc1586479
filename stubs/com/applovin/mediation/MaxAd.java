// Stand-in for AppLovin MAX's loaded-ad type (the real SDK is not served here).
package com.applovin.mediation;

/**
 * No accessors here, unlike the SDK's MaxAd, which reports the ad unit, format and network.
 */
public interface MaxAd {
}
