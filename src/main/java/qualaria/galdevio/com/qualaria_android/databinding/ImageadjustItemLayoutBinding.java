/*
 * Binds a single list-item layout rooted at a ConstraintLayout, holding a frame container, two
 * image views and a text view. inflate builds the layout and passes its root to bind. bind
 * resolves each child by id, stops with an exception at the first one absent, and otherwise stores
 * all views in final fields.
 */
package qualaria.galdevio.com.qualaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.camerafilter.lomopalaro.R;

import unnamed.LayoutBinding;
import unnamed.ViewFinder;

public final class ImageadjustItemLayoutBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout filterImageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView textView;

  public ImageadjustItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout filterImageContainer, @NonNull ImageView imageView,
      @NonNull ImageView selectView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.filterImageContainer = filterImageContainer;
    this.imageView = imageView;
    this.selectView = selectView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageadjustItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageadjustItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built against parent for its layout params but is attached only when
    // attachToParent is true. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.imageadjust_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageadjustItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterimagecontainer;
      FrameLayout filterImageContainer = ViewFinder.findChildViewById(rootView, id);
      if (filterImageContainer == null) {
        break missingId;
      }

      // The imageview and textview ids come from the library's R class, while the container and
      // select-view ids come from the app's R class.
      id = org.wysaid.library.R.id.imageview;
      ImageView imageView = ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = ViewFinder.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = org.wysaid.library.R.id.textview;
      TextView textView = ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws ClassCastException here,
      // after every child lookup succeeded.
      return new ImageadjustItemLayoutBinding((ConstraintLayout) rootView, filterImageContainer,
          imageView, selectView, textView);
    }
    // Reports the id of the first lookup that returned null. For example, if the selectView lookup
    // fails, the container and image view were found and the message ends with :id/selectView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
