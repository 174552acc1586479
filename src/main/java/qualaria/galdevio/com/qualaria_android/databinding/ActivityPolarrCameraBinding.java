/*
 * Connects the activity_polarr_camera layout to code. Either inflate method builds the view tree
 * and hands its root to bind, and callers holding an already inflated root call bind directly.
 * bind resolves each child id through ViewFinder and passes the views to the constructor. The
 * instance only keeps references and never listens to or changes the views. A missing view is
 * reported through a NullPointerException that carries its resource name, not its number.
 */
package qualaria.galdevio.com.qualaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.camerafilter.lomopalaro.R;
import com.otaliastudios.cameraview.CameraView;

import unnamed.LayoutBinding;
import unnamed.ViewFinder;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * Holds the root and twenty-two child views of activity_polarr_camera. bind looks them up in field
 * order and throws on the first absent one, so a binding it returns has no null field.
 */
public final class ActivityPolarrCameraBinding implements LayoutBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final FrameLayout bannerAdContainer;

  public final ImageView bgimageview;

  /**
   * Filled from R.id.cameraApppurchaseContainer, and the next field from
   * R.id.cameraApppurchaseview; the field and id spellings differ, so search by id when tracing
   * these views in the layout.
   */
  public final FrameLayout cameraAppPurchaseContainer;

  public final AppPurchaseView cameraAppPurchaseView;

  public final FrameLayout cameraPreviewContainer;

  public final CameraView cameraView;

  /**
   * Filled from R.id.cameraflashButton; the settings, switch, capture, filter list, filter state,
   * gallery, mask and pro fields also differ in case from their ids, for example galleryButton
   * from R.id.gallerybutton.
   */
  public final ImageButton cameraFlashButton;

  public final ImageButton cameraSettingButton;

  public final ImageButton cameraSwitchButton;

  public final ImageButton captureButton;

  public final HelvaTextView delayTimeContainer;

  public final RecyclerView filterListView;

  public final FrameLayout filterlistviewcontainer;

  public final ImageView filterStateView;

  public final ImageButton galleryButton;

  public final ImageView logoimageview;

  public final ImageView maskView;

  public final ImageButton proButton;

  /**
   * Filled from R.id.progress_bar, the only id here written with an underscore.
   */
  public final ProgressBar progressBar;

  public final FrameLayout splashscreencontainer;

  public final HelvaTextView splashtextview;

  public final ImageView touchview;

  /**
   * Takes twenty-three arguments: the root first, then the children in field order. bind passes them
   * by position, so adding or moving a view means changing both together.
   */
  public ActivityPolarrCameraBinding(ConstraintLayout rootView, FrameLayout bannerAdContainer, ImageView bgimageview,
                                      FrameLayout cameraApppurchaseContainer, AppPurchaseView cameraApppurchaseview,
                                      FrameLayout cameraPreviewContainer, CameraView cameraView, ImageButton cameraflashButton,
                                      ImageButton camerasettingButton, ImageButton cameraswitchButton, ImageButton capturebutton,
                                      HelvaTextView delayTimeContainer, RecyclerView filterlistview,
                                      FrameLayout filterlistviewcontainer, ImageView filterstateview, ImageButton gallerybutton,
                                      ImageView logoimageview, ImageView maskview, ImageButton probutton, ProgressBar progressBar,
                                      FrameLayout splashscreencontainer, HelvaTextView splashtextview, ImageView touchview) {
    // Each parameter is stored unchanged with no null check; the no-null guarantee holds only for
    // instances made by bind.
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bgimageview = bgimageview;
    this.cameraAppPurchaseContainer = cameraApppurchaseContainer;
    this.cameraAppPurchaseView = cameraApppurchaseview;
    this.cameraPreviewContainer = cameraPreviewContainer;
    this.cameraView = cameraView;
    this.cameraFlashButton = cameraflashButton;
    this.cameraSettingButton = camerasettingButton;
    this.cameraSwitchButton = cameraswitchButton;
    this.captureButton = capturebutton;
    this.delayTimeContainer = delayTimeContainer;
    this.filterListView = filterlistview;
    this.filterlistviewcontainer = filterlistviewcontainer;
    this.filterStateView = filterstateview;
    this.galleryButton = gallerybutton;
    this.logoimageview = logoimageview;
    this.maskView = maskview;
    this.proButton = probutton;
    this.progressBar = progressBar;
    this.splashscreencontainer = splashscreencontainer;
    this.splashtextview = splashtextview;
    this.touchview = touchview;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers can use it without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the inflated root gets no layout params from a parent.
   */
  public static ActivityPolarrCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPolarrCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, with parent giving only layout params,
    // so the returned binding's root is the layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_polarr_camera, parent, false);
    // With a null parent, a true flag makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of activity_polarr_camera and a ConstraintLayout; the cast happens
   * only after all twenty-two lookups succeed, so a wrong root type with every child present gives
   * ClassCastException instead of the missing-view error.
   */
  public static ActivityPolarrCameraBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labeled block with id already set, and full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewFinder.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bgimageview;
      ImageView bgimageview = ViewFinder.findChildViewById(rootView, id);
      if (bgimageview == null) {
        break missingId;
      }

      id = R.id.cameraApppurchaseContainer;
      FrameLayout cameraApppurchaseContainer = ViewFinder.findChildViewById(rootView, id);
      if (cameraApppurchaseContainer == null) {
        break missingId;
      }

      id = R.id.cameraApppurchaseview;
      AppPurchaseView cameraApppurchaseview = ViewFinder.findChildViewById(rootView, id);
      if (cameraApppurchaseview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewContainer;
      FrameLayout cameraPreviewContainer = ViewFinder.findChildViewById(rootView, id);
      if (cameraPreviewContainer == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewFinder.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cameraflashButton;
      ImageButton cameraflashButton = ViewFinder.findChildViewById(rootView, id);
      if (cameraflashButton == null) {
        break missingId;
      }

      id = R.id.camerasettingButton;
      ImageButton camerasettingButton = ViewFinder.findChildViewById(rootView, id);
      if (camerasettingButton == null) {
        break missingId;
      }

      id = R.id.cameraswitchButton;
      ImageButton cameraswitchButton = ViewFinder.findChildViewById(rootView, id);
      if (cameraswitchButton == null) {
        break missingId;
      }

      id = R.id.capturebutton;
      ImageButton capturebutton = ViewFinder.findChildViewById(rootView, id);
      if (capturebutton == null) {
        break missingId;
      }

      id = R.id.delayTimeContainer;
      HelvaTextView delayTimeContainer = ViewFinder.findChildViewById(rootView, id);
      if (delayTimeContainer == null) {
        break missingId;
      }

      id = R.id.filterlistview;
      RecyclerView filterlistview = ViewFinder.findChildViewById(rootView, id);
      if (filterlistview == null) {
        break missingId;
      }

      id = R.id.filterlistviewcontainer;
      FrameLayout filterlistviewcontainer = ViewFinder.findChildViewById(rootView, id);
      if (filterlistviewcontainer == null) {
        break missingId;
      }

      id = R.id.filterstateview;
      ImageView filterstateview = ViewFinder.findChildViewById(rootView, id);
      if (filterstateview == null) {
        break missingId;
      }

      id = R.id.gallerybutton;
      ImageButton gallerybutton = ViewFinder.findChildViewById(rootView, id);
      if (gallerybutton == null) {
        break missingId;
      }

      id = R.id.logoimageview;
      ImageView logoimageview = ViewFinder.findChildViewById(rootView, id);
      if (logoimageview == null) {
        break missingId;
      }

      id = R.id.maskview;
      ImageView maskview = ViewFinder.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.probutton;
      ImageButton probutton = ViewFinder.findChildViewById(rootView, id);
      if (probutton == null) {
        break missingId;
      }

      // The id is progress_bar while the local and the field are named progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashscreencontainer;
      FrameLayout splashscreencontainer = ViewFinder.findChildViewById(rootView, id);
      if (splashscreencontainer == null) {
        break missingId;
      }

      id = R.id.splashtextview;
      HelvaTextView splashtextview = ViewFinder.findChildViewById(rootView, id);
      if (splashtextview == null) {
        break missingId;
      }

      id = R.id.touchview;
      ImageView touchview = ViewFinder.findChildViewById(rootView, id);
      if (touchview == null) {
        break missingId;
      }

      // Arguments are matched by position; swapping two views of the same type, such as two
      // ImageButtons, still compiles but stores each view in the other's field.
      return new ActivityPolarrCameraBinding((ConstraintLayout) rootView, bannerAdContainer, bgimageview,
          cameraApppurchaseContainer, cameraApppurchaseview, cameraPreviewContainer, cameraView,
          cameraflashButton, camerasettingButton, cameraswitchButton, capturebutton,
          delayTimeContainer, filterlistview, filterlistviewcontainer, filterstateview,
          gallerybutton, logoimageview, maskview, probutton, progressBar, splashscreencontainer,
          splashtextview, touchview);
    }
    // For example, if splashtextview is absent, id equals R.id.splashtextview here, the message
    // ends with that entry's full resource name, and the views found earlier are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
