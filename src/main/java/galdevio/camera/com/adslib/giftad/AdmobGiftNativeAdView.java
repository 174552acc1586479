/*
 * Admob gift ad view that inflates its own layout through the base class while it is being
 * constructed, then keeps the NativeAdView found in that layout.
 */
package galdevio.camera.com.adslib.giftad;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.AdLayouts;
import unnamed.AdViewIds;

public class AdmobGiftNativeAdView extends GiftNativeAdView {

  public boolean adLoaded = false;
  public NativeAdView adView;

  public AdmobGiftNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  /**
   * Runs from the constructor, so adView is set as soon as the view exists. It is null if the
   * layout has no view with that id.
   */
  public void initViews() {
    inflateLayout(AdLayouts.admobGiftNativeAdView);
    adView = (NativeAdView) findViewById(AdViewIds.nativeAdView);
  }
}
