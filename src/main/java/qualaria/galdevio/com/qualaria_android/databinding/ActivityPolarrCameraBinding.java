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

import unnamed.ar1;
import unnamed.zq1;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * Holds the root and twenty-one child views of activity_polarr_camera. bind looks them up in field
 * order and throws on the first absent one, so a binding it returns has no null field.
 */
public final class ActivityPolarrCameraBinding implements zq1 {
  public final ConstraintLayout rootView;

  public final ImageView bgimageview;

  public final FrameLayout cameraApppurchaseContainer;

  public final AppPurchaseView cameraApppurchaseview;

  public final FrameLayout cameraPreviewContainer;

  public final CameraView cameraView;

  public final ImageButton cameraflashButton;

  public final ImageButton camerasettingButton;

  public final ImageButton cameraswitchButton;

  public final ImageButton capturebutton;

  public final HelvaTextView delayTimeContainer;

  public final RecyclerView filterlistview;

  public final FrameLayout filterlistviewcontainer;

  public final ImageView filterstateview;

  public final ImageButton gallerybutton;

  public final ImageView logoimageview;

  public final ImageView maskview;

  public final ImageButton probutton;

  public final ProgressBar progressBar;

  public final FrameLayout splashscreencontainer;

  public final HelvaTextView splashtextview;

  public final ImageView touchview;

  /**
   * Takes twenty-two arguments: the root first, then the children in field order. bind passes them
   * by position, so adding or moving a view means changing both together.
   */
  public ActivityPolarrCameraBinding(ConstraintLayout rootView, ImageView bgimageview,
                                      FrameLayout cameraApppurchaseContainer, AppPurchaseView cameraApppurchaseview,
                                      FrameLayout cameraPreviewContainer, CameraView cameraView, ImageButton cameraflashButton,
                                      ImageButton camerasettingButton, ImageButton cameraswitchButton, ImageButton capturebutton,
                                      HelvaTextView delayTimeContainer, RecyclerView filterlistview,
                                      FrameLayout filterlistviewcontainer, ImageView filterstateview, ImageButton gallerybutton,
                                      ImageView logoimageview, ImageView maskview, ImageButton probutton, ProgressBar progressBar,
                                      FrameLayout splashscreencontainer, HelvaTextView splashtextview, ImageView touchview) {
    this.rootView = rootView;
    this.bgimageview = bgimageview;
    this.cameraApppurchaseContainer = cameraApppurchaseContainer;
    this.cameraApppurchaseview = cameraApppurchaseview;
    this.cameraPreviewContainer = cameraPreviewContainer;
    this.cameraView = cameraView;
    this.cameraflashButton = cameraflashButton;
    this.camerasettingButton = camerasettingButton;
    this.cameraswitchButton = cameraswitchButton;
    this.capturebutton = capturebutton;
    this.delayTimeContainer = delayTimeContainer;
    this.filterlistview = filterlistview;
    this.filterlistviewcontainer = filterlistviewcontainer;
    this.filterstateview = filterstateview;
    this.gallerybutton = gallerybutton;
    this.logoimageview = logoimageview;
    this.maskview = maskview;
    this.probutton = probutton;
    this.progressBar = progressBar;
    this.splashscreencontainer = splashscreencontainer;
    this.splashtextview = splashtextview;
    this.touchview = touchview;
  }

  @Override
  public ConstraintLayout c() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
   * attached.
   */
  public static ActivityPolarrCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPolarrCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is false here so the add can be done separately below. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_polarr_camera, parent, false);
    if (attachToParent) {
      // Throws if parent is null. This runs before bind, so a root lacking a required view is
      // already attached when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPolarrCameraBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgimageview;
      ImageView bgimageview = ar1.a(rootView, id);
      if (bgimageview == null) {
        break missingId;
      }

      id = R.id.cameraApppurchaseContainer;
      FrameLayout cameraApppurchaseContainer = ar1.a(rootView, id);
      if (cameraApppurchaseContainer == null) {
        break missingId;
      }

      id = R.id.cameraApppurchaseview;
      AppPurchaseView cameraApppurchaseview = ar1.a(rootView, id);
      if (cameraApppurchaseview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewContainer;
      FrameLayout cameraPreviewContainer = ar1.a(rootView, id);
      if (cameraPreviewContainer == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ar1.a(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cameraflashButton;
      ImageButton cameraflashButton = ar1.a(rootView, id);
      if (cameraflashButton == null) {
        break missingId;
      }

      id = R.id.camerasettingButton;
      ImageButton camerasettingButton = ar1.a(rootView, id);
      if (camerasettingButton == null) {
        break missingId;
      }

      id = R.id.cameraswitchButton;
      ImageButton cameraswitchButton = ar1.a(rootView, id);
      if (cameraswitchButton == null) {
        break missingId;
      }

      id = R.id.capturebutton;
      ImageButton capturebutton = ar1.a(rootView, id);
      if (capturebutton == null) {
        break missingId;
      }

      id = R.id.delayTimeContainer;
      HelvaTextView delayTimeContainer = ar1.a(rootView, id);
      if (delayTimeContainer == null) {
        break missingId;
      }

      id = R.id.filterlistview;
      RecyclerView filterlistview = ar1.a(rootView, id);
      if (filterlistview == null) {
        break missingId;
      }

      id = R.id.filterlistviewcontainer;
      FrameLayout filterlistviewcontainer = ar1.a(rootView, id);
      if (filterlistviewcontainer == null) {
        break missingId;
      }

      id = R.id.filterstateview;
      ImageView filterstateview = ar1.a(rootView, id);
      if (filterstateview == null) {
        break missingId;
      }

      id = R.id.gallerybutton;
      ImageButton gallerybutton = ar1.a(rootView, id);
      if (gallerybutton == null) {
        break missingId;
      }

      id = R.id.logoimageview;
      ImageView logoimageview = ar1.a(rootView, id);
      if (logoimageview == null) {
        break missingId;
      }

      id = R.id.maskview;
      ImageView maskview = ar1.a(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.probutton;
      ImageButton probutton = ar1.a(rootView, id);
      if (probutton == null) {
        break missingId;
      }

      // The field progressBar maps to the id progress_bar, unlike the other fields, which share
      // their id's name. Renaming either side must keep this pairing.
      id = R.id.progress_bar;
      ProgressBar progressBar = ar1.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashscreencontainer;
      FrameLayout splashscreencontainer = ar1.a(rootView, id);
      if (splashscreencontainer == null) {
        break missingId;
      }

      id = R.id.splashtextview;
      HelvaTextView splashtextview = ar1.a(rootView, id);
      if (splashtextview == null) {
        break missingId;
      }

      id = R.id.touchview;
      ImageView touchview = ar1.a(rootView, id);
      if (touchview == null) {
        break missingId;
      }

      // Positional arguments must match the constructor order exactly. Views of the same type,
      // such as the six ImageButtons, would be swapped with no error if reordered. The cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ActivityPolarrCameraBinding((ConstraintLayout) rootView, bgimageview,
          cameraApppurchaseContainer, cameraApppurchaseview, cameraPreviewContainer, cameraView,
          cameraflashButton, camerasettingButton, cameraswitchButton, capturebutton,
          delayTimeContainer, filterlistview, filterlistviewcontainer, filterstateview,
          gallerybutton, logoimageview, maskview, probutton, progressBar, splashscreencontainer,
          splashtextview, touchview);
    }
    // With several views missing, only the first in lookup order is named. For example, a missing
    // bgimageview is reported even if touchview is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
