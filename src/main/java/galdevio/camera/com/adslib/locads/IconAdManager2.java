/*
 * Shows a locally configured ad icon inside a caller-supplied container and puts its text into a
 * TextView. handleConfigViewForCardView first removes each container added on earlier calls that
 * is still alive. It then stores weak references to the new container and text view and builds the
 * icon from LocalConfig. The tag set on the ad view carries its text to the TextView. onDestory
 * drops the views, releases AdResourceManager and clears the static instance, so the next
 * instance() call starts fresh.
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

public class IconAdManager2 {
  public static IconAdManager2 iconAdManager;
  /**
   * Held weakly so the singleton does not keep the host screen's views alive. Both references are
   * replaced on each handleConfigViewForCardView call.
   */
  private WeakReference<ViewGroup> containerviewWeakReference = null;
  private WeakReference<TextView> textviewWeakReference = null;
  /**
   * Ad views added to the container, tracked weakly so the next call can remove them from their
   * parents.
   */
  public ArrayList<WeakReference<FrameLayout>> adContainerWeakRefList = new ArrayList<>();

  private void createLocalAdIcon(Context context) {
    try {
      FrameLayout localAdContainer = LocalConfig.instance().handleConfigViewForIcon(context);
      localAdContainer.setTag(LocalConfig.instance().getLocalAdText(context));

      if (containerviewWeakReference != null && containerviewWeakReference.get() != null) {
        adContainerWeakRefList.add(new WeakReference<>(localAdContainer));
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

  private void createLocalAdIcon2(Context context) {
    try {
      // The view is tagged with its text so the text can be read back below. If LocalConfig
      // returns null, setTag throws, the catch logs it, and nothing is added.
      FrameLayout localAdContainer = LocalConfig.instance().handleConfigViewForIcon2(context);
      localAdContainer.setTag(LocalConfig.instance().getLocalAdText2(context));

      // The view is added and tracked only while the container is still reachable. If the
      // reference has been cleared, the view is built and then dropped.
      if (containerviewWeakReference != null && containerviewWeakReference.get() != null) {
        adContainerWeakRefList.add(new WeakReference<>(localAdContainer));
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

  public static IconAdManager2 instance() {
    if (iconAdManager == null) {
      iconAdManager = new IconAdManager2();
    }
    return iconAdManager;
  }

  public void handleConfigViewForCardView(ViewGroup container, TextView textView) {
    // A null container leaves the previously shown ad in place.
    if (container == null) {
      return;
    }

    try {
      Context context = container.getContext();

      //遍历上次的广告容器
      for (int i = adContainerWeakRefList.size() - 1; i >= 0; i--) {
        WeakReference<FrameLayout> ref = adContainerWeakRefList.get(i);
        if (ref != null && ref.get() != null) {
          FrameLayout view = ref.get();
          if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
          }
        }
      }
      adContainerWeakRefList.clear();

      // Assigned before createLocalAdIcon2, which reads these fields. A null textView is still
      // wrapped, and the null check there skips setText.
      this.containerviewWeakReference = new WeakReference<>(container);
      this.textviewWeakReference = new WeakReference<>(textView);

      createLocalAdIcon2(context);
    } catch (Throwable e) {
      ErrorLogger.log(e);
    }
  }

  /**
   * Nulling the static field makes later instance() calls create a new manager. A reference to
   * this object held elsewhere keeps working with emptied state.
   */
  public void onDestory() {
    AdResourceManager.instance().release();

    adContainerWeakRefList.clear();

    if (containerviewWeakReference != null) {
      containerviewWeakReference.clear();
      containerviewWeakReference = null;
    }

    if (textviewWeakReference != null) {
      textviewWeakReference.clear();
      textviewWeakReference = null;
    }

    iconAdManager = null;
  }
}
