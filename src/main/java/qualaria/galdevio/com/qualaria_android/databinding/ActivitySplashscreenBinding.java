/*
 * Binds a FrameLayout-rooted layout holding a logo image view, a circular progress bar and a text
 * view. inflate builds the layout and bind resolves these children by id, throwing on the first
 * one missing. On success, the three views and the root are stored in final fields.
 */
package qualaria.galdevio.com.qualaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camerafilter.lomopalaro.R;

import unnamed.LayoutBinding;
import unnamed.ViewFinder;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ActivitySplashscreenBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final HelvaTextView splashTextView;

  /**
   * Stores the references without checks; bind supplies non-null views.
   */
  public ActivitySplashscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView logoImageView, @NonNull ProgressBar progressCircular,
      @NonNull HelvaTextView splashTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.progressCircular = progressCircular;
    this.splashTextView = splashTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true, or addView on it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoimageview;
      ImageView logoImageView = ViewFinder.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The progress bar's id is resolved through the R class of a different package than the one
      // imported here.
      id = com.applovin.sdk.R.id.progress_circular;
      ProgressBar progressCircular = ViewFinder.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.splashtextview;
      HelvaTextView splashTextView = ViewFinder.findChildViewById(rootView, id);
      if (splashTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new ActivitySplashscreenBinding((FrameLayout) rootView, logoImageView, progressCircular,
          splashTextView);
    }
    // id still holds the lookup that failed. For example, a missing splashtextview ends the
    // message with :id/splashtextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
