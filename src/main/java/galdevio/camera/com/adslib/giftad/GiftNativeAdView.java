/*
 * Base FrameLayout for gift ads. Subclasses inflate a layout into it, and a cancel button in that
 * layout detaches the view from its parent, then tells the registered listener that the ad closed.
 */
package galdevio.camera.com.adslib.giftad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdViewIds;
import unnamed.GiftAdListener;

public class GiftNativeAdView extends FrameLayout {

  public GiftAdListener adListener;
  public String label = "";
  public boolean dismissed = false;
  public View inflatedView;

  public GiftNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Passing this with attach set to true makes inflate return this view itself, so inflatedView is
   * the root. The cancel handler is wired only if the layout contains the cancel id.
   */
  public void inflateLayout(int layout) {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflatedView = inflater.inflate(layout, this, true);
    View cancelview = inflatedView.findViewById(AdViewIds.cancelButton);
    if (cancelview != null) {
      cancelview.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (GiftNativeAdView.this.getParent() != null) {
            ViewGroup parent = (ViewGroup) GiftNativeAdView.this.getParent();
            // The view is removed before notification, so the listener sees it already detached.
            parent.removeView(GiftNativeAdView.this);
          }
          notifyAdClosed(GiftNativeAdView.this);
        }
      });
    }
  }

  /**
   * Does nothing when no listener is set. Otherwise the listener is handed this view.
   */
  public void notifyAdClosed(GiftNativeAdView nativeAdView) {
    GiftAdListener listener = this.adListener;
    if (listener != null) {
      listener.onAdClosed(this);
    }
  }

  public void setAdListener(GiftAdListener adListener) {
    this.adListener = adListener;
  }
}
