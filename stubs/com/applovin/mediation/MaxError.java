// Stand-in for AppLovin MAX's error type (the real SDK is not served here).
package com.applovin.mediation;

/**
 * No getCode or getMessage here, unlike the SDK's MaxError.
 */
public interface MaxError {
}
