/*
 * Singleton that builds the local icon ad view from LocalConfig's second variant and adds it to a
 * weakly held container. It keeps the latest view in localAdContainer and each added view in
 * adContainerList, and copies the tagged text into a weakly held TextView when one is present.
 */
package galdevio.camera.com.adslib.locads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.AdResourceManager;
import unnamed.ErrorLogger;

public class IconAdManager3 {
  public static IconAdManager3 iconAdManager;
  private WeakReference<ViewGroup> containerviewWeakReference = null;
  private WeakReference<TextView> textviewWeakReference = null;
  /**
   * Overwritten on every build, even when the view is not added, so it always holds the most
   * recent view.
   */
  public FrameLayout localAdContainer;
  /**
   * Holds strong references to each added view until onDestory clears the list.
   */
  public ArrayList<FrameLayout> adContainerList = new ArrayList<>();

  private void createLocalAdIcon(Context context) {
    try {
      localAdContainer = LocalConfig.instance().handleConfigViewForIcon2(context);
      localAdContainer.setTag(LocalConfig.instance().getLocalAdText2(context));

      if (containerviewWeakReference != null && containerviewWeakReference.get() != null) {
        adContainerList.add(localAdContainer);
        FrameLayout.LayoutParams advLayoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerviewWeakReference.get().addView(localAdContainer, advLayoutParams);
      }

      if (textviewWeakReference != null && textviewWeakReference.get() != null) {
        textviewWeakReference.get().setText((String) localAdContainer.getTag());
      }
    } catch (Throwable e) {
      ErrorLogger.log(e);
    }
  }

  public static IconAdManager3 instance() {
    if (iconAdManager == null) {
      iconAdManager = new IconAdManager3();
    }
    return iconAdManager;
  }

  /**
   * Unlike IconAdManager2, this leaves the static instance and the weak view references in place,
   * so instance() keeps returning the same object.
   */
  public void onDestory() {
    AdResourceManager.instance().release();
    adContainerList.clear();
  }
}
