/*
 * Binds the activity_cropimage layout: inflate builds the view tree, and bind finds six child
 * views by id, a CropImageView and five ImageButtons, then wraps them with the root in a final
 * instance. Any lookup that returns null stops bind at once with a NullPointerException that names
 * that id, so a returned binding has no null field.
 */
package qualaria.galdevio.com.qualaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.camerafilter.lomopalaro.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.LayoutBinding;
import unnamed.ViewFinder;

public final class ActivityCropimageBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  public final ImageButton closebutton;

  public final CropImageView cropImageView;

  public final ImageButton horizonflipbutton;

  public final ImageButton rotatebutton;

  public final ImageButton surebutton;

  public final ImageButton vertivalflipbutton;

  /**
   * Assigns without checking; views are non-null only when the instance comes from bind, so direct
   * callers must supply them.
   */
  public ActivityCropimageBinding(ConstraintLayout rootView, ImageButton closebutton,
                                   CropImageView cropImageView, ImageButton horizonflipbutton, ImageButton rotatebutton,
                                   ImageButton surebutton, ImageButton vertivalflipbutton) {
    this.rootView = rootView;
    this.closebutton = closebutton;
    this.cropImageView = cropImageView;
    this.horizonflipbutton = horizonflipbutton;
    this.rotatebutton = rotatebutton;
    this.surebutton = surebutton;
    this.vertivalflipbutton = vertivalflipbutton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCropimageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCropimageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params; when attaching is requested,
    // addView below does it.
    View root = inflater.inflate(R.layout.activity_cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, but only after all six
   * lookups succeed.
   */
  public static ActivityCropimageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closebutton;
      ImageButton closebutton = ViewFinder.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      // The crop view's id is taken from org.wysaid.library.R, while the other ids come from the
      // app's R.
      id = org.wysaid.library.R.id.cropImageView;
      CropImageView cropImageView = ViewFinder.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.horizonflipbutton;
      ImageButton horizonflipbutton = ViewFinder.findChildViewById(rootView, id);
      if (horizonflipbutton == null) {
        break missingId;
      }

      id = R.id.rotatebutton;
      ImageButton rotatebutton = ViewFinder.findChildViewById(rootView, id);
      if (rotatebutton == null) {
        break missingId;
      }

      id = R.id.surebutton;
      ImageButton surebutton = ViewFinder.findChildViewById(rootView, id);
      if (surebutton == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, control reaches the return inside the block and
      // never the code after it.
      id = R.id.vertivalflipbutton;
      ImageButton vertivalflipbutton = ViewFinder.findChildViewById(rootView, id);
      if (vertivalflipbutton == null) {
        break missingId;
      }

      return new ActivityCropimageBinding((ConstraintLayout) rootView, closebutton, cropImageView,
          horizonflipbutton, rotatebutton, surebutton, vertivalflipbutton);
    }
    // For example, if surebutton is absent, id equals R.id.surebutton here and the buttons already
    // found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
