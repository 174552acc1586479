/*
 * Resolves ad unit keys for two ad networks, each looked up by the app's package name. The native
 * library is loaded once when the class initializes. If loading throws, libraryLoaded is cleared
 * and each static getter returns null instead of calling into it. The four Admob getters first
 * check the matching AdConfig field and use the native key only when that field is null or empty.
 * The four AppLovin getters always go to the native library.
 */
package galdevio.camera.com.adslib.cjava;

import android.content.Context;
import android.util.Log;

import unnamed.AdConfig;
import unnamed.ErrorLogger;

public class AdsKey {
  /**
   * Starts true and is set false only by the static block below, so it records whether loadLibrary
   * succeeded. The getters check it because calling a native method whose library failed to load
   * would throw UnsatisfiedLinkError.
   */
  public static boolean libraryLoaded = true;

  static {
    try {
      System.loadLibrary("ads_key");
    } catch (Throwable t) {
      libraryLoaded = false;
      ErrorLogger.log(t);
    }
  }

  public static AdsKey instance;

  /**
   * Created lazily on first call. The object has no state and only serves as the receiver for the
   * native methods.
   */
  public static AdsKey getInstance() {
    if (instance == null) {
      instance = new AdsKey();
    }
    return instance;
  }

  /**
   * Implemented in the ads_key library. Each of these takes the package name and returns the key
   * string.
   */
  public native String getAdmobAdwardKey(String pathOfPackageName);

  public native String getAdmobBannerKey(String pathOfPackageName);

  public native String getAdmobOpenScreenAdKey(String pathOfPackageName);

  public native String getAdmobScreenShareKey(String pathOfPackageName);

  public native String getAppLovinBannerAdKey(String pathOfPackageName);

  public native String getAppLovinNativeAdKey(String str);

  public native String getAppLovinRewardAdKey(String pathOfPackageName);

  public native String getAppLovinScreenAdKey(String pathOfPackageName);

  /**
   * True for null or zero length only, so a whitespace-only config value counts as set and would
   * still override the native key.
   */
  public static boolean isEmpty(String key) {
    return key == null || key.length() == 0;
  }

  // A key from the remote config takes precedence over the one built into the native library.
  public static String getAdmobAwardKey(Context context) {
    String packageName = context.getPackageName();

    if (!isEmpty(AdConfig.getInstance().admobAwardKey)) {
      return AdConfig.getInstance().admobAwardKey;
    }

    return libraryLoaded ? getInstance().getAdmobAdwardKey(packageName) : null;
  }

  public static String getAdmobBannerKey2(Context context) {
    String packageName = context.getPackageName();

    if (!isEmpty(AdConfig.getInstance().admobBannerKey)) {
      return AdConfig.getInstance().admobBannerKey;
    }

    return libraryLoaded ? getInstance().getAdmobBannerKey(packageName) : null;
  }

  public static String getAdmobOpenScreenAdKey2(Context context) {
    String packageName = context.getPackageName();

    if (!isEmpty(AdConfig.getInstance().admobOpenScreenAdKey)) {
      return AdConfig.getInstance().admobOpenScreenAdKey;
    }

    return libraryLoaded ? getInstance().getAdmobOpenScreenAdKey(packageName) : null;
  }

  public static String getAdmobScreenShareKey2(Context context) {
    String packageName = context.getPackageName();
    // Logs the configured value before the check, so a null or empty remote key is logged as well.
    Log.e("", "获取AdmobScreenAdKey:" + AdConfig.getInstance().admobScreenShareKey);

    if (!isEmpty(AdConfig.getInstance().admobScreenShareKey)) {
      return AdConfig.getInstance().admobScreenShareKey;
    }

    return libraryLoaded ? getInstance().getAdmobScreenShareKey(packageName) : null;
  }

  /**
   * There is no AdConfig override for the AppLovin keys, so the result comes from the native
   * library or is null.
   */
  public static String getAppLovinBannerAdKey2(Context context) {
    String packageName = context.getPackageName();

    return libraryLoaded ? getInstance().getAppLovinBannerAdKey(packageName) : null;
  }

  public static String getAppLovinNativeAdKey2(Context context) {
    String packageName = context.getPackageName();

    return libraryLoaded ? getInstance().getAppLovinNativeAdKey(packageName) : null;
  }

  public static String getAppLovinRewardAdKey2(Context context) {
    String packageName = context.getPackageName();

    return libraryLoaded ? getInstance().getAppLovinRewardAdKey(packageName) : null;
  }

  public static String getAppLovinScreenAdKey2(Context context) {
    String packageName = context.getPackageName();

    return libraryLoaded ? getInstance().getAppLovinScreenAdKey(packageName) : null;
  }
}
