/*
 * Binds a layout that holds a GL image surface, a two-line seek bar, several RecyclerView lists
 * with their image buttons, and a number of frames, image views and text views. The inflate
 * overloads inflate the layout resource and hand the root to bind. bind looks up every required
 * child by id in a fixed order and fails on the first one that is absent. When all lookups
 * succeed, the constructor stores each view in a final field, and callers then reach the views
 * through those fields and getRoot.
 */
package qualaria.galdevio.com.qualaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.camerafilter.lomopalaro.R;

import org.wysaid.view.ImageGLSurfaceView;

import unnamed.LayoutBinding;
import unnamed.ViewFinder;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import galdevio.camera.com.commonlib.TwoLineSeekBar;

public final class ActivityPolarrImageBinding implements LayoutBinding {
  /**
   * The layout's top view itself, passed into bind rather than found by id, and cast to
   * ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Several button fields end in 2 while their constructor parameters do not; the constructor maps
   * adjustButton, dustButton, filterButton, frameButton, leakButton and lookupFilterButton onto
   * them.
   */
  @NonNull
  public final ImageButton adjustButton2;

  @NonNull
  public final RecyclerView adjustListView;

  @NonNull
  public final AppPurchaseView purchaseView;

  @NonNull
  public final ImageButton backCaptureButton;

  @NonNull
  public final FrameLayout bannerAdsContainer;

  @NonNull
  public final ImageView cameraExitBgView;

  @NonNull
  public final ImageView cameraExitCenterView;

  @NonNull
  public final ImageButton dustbutton2;

  @NonNull
  public final ImageButton filterButton2;

  /**
   * Looked up with the same null check as every other view, so a layout without this GL surface
   * fails in bind before any binding exists.
   */
  @NonNull
  public final ImageGLSurfaceView filterImageView;

  @NonNull
  public final TwoLineSeekBar filterSeekBar;

  @NonNull
  public final RecyclerView filterListView;

  @NonNull
  public final ImageButton frameButton2;

  @NonNull
  public final FrameLayout handleButtonContainer;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageFrameView;

  @NonNull
  public final RecyclerView imageDustListView;

  @NonNull
  public final RecyclerView imageFrameListView;

  @NonNull
  public final ImageButton leakButton2;

  @NonNull
  public final RecyclerView leakListView;

  @NonNull
  public final FrameLayout listViewContainer;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final ImageButton lookupfilterButton2;

  @NonNull
  public final RecyclerView lookupFilterListView;

  @NonNull
  public final CardView photoCardView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView selectButtonView;

  @NonNull
  public final TextView showProgressTextView;

  @NonNull
  public final FrameLayout tempButtonContainer;

  @NonNull
  public final ImageView tempImageView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final FrameLayout totalTopContainer;

  public ActivityPolarrImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton adjustButton, @NonNull RecyclerView adjustListView,
      @NonNull AppPurchaseView purchaseView, @NonNull ImageButton backCaptureButton,
      @NonNull FrameLayout bannerAdsContainer, @NonNull ImageView cameraExitBgView,
      @NonNull ImageView cameraExitCenterView, @NonNull ImageButton dustButton,
      @NonNull ImageButton filterButton, @NonNull ImageGLSurfaceView filterImageView,
      @NonNull TwoLineSeekBar filterSeekBar, @NonNull RecyclerView filterListView,
      @NonNull ImageButton frameButton, @NonNull FrameLayout handleButtonContainer,
      @NonNull ConstraintLayout imageContainer, @NonNull ImageView imageFrameView,
      @NonNull RecyclerView imageDustListView, @NonNull RecyclerView imageFrameListView,
      @NonNull ImageButton leakButton, @NonNull RecyclerView leakListView,
      @NonNull FrameLayout listViewContainer, @NonNull ImageView lockView,
      @NonNull ImageButton lookupFilterButton, @NonNull RecyclerView lookupFilterListView,
      @NonNull CardView photoCardView, @NonNull Button saveButton,
      @NonNull ImageView selectButtonView, @NonNull TextView showProgressTextView,
      @NonNull FrameLayout tempButtonContainer, @NonNull ImageView tempImageView,
      @NonNull TextView tempTextView, @NonNull TextView timeTextView,
      @NonNull FrameLayout totalTopContainer) {
    this.rootView = rootView;
    this.adjustButton2 = adjustButton;
    this.adjustListView = adjustListView;
    this.purchaseView = purchaseView;
    this.backCaptureButton = backCaptureButton;
    this.bannerAdsContainer = bannerAdsContainer;
    this.cameraExitBgView = cameraExitBgView;
    this.cameraExitCenterView = cameraExitCenterView;
    this.dustbutton2 = dustButton;
    this.filterButton2 = filterButton;
    this.filterImageView = filterImageView;
    this.filterSeekBar = filterSeekBar;
    this.filterListView = filterListView;
    this.frameButton2 = frameButton;
    this.handleButtonContainer = handleButtonContainer;
    this.imageContainer = imageContainer;
    this.imageFrameView = imageFrameView;
    this.imageDustListView = imageDustListView;
    this.imageFrameListView = imageFrameListView;
    this.leakButton2 = leakButton;
    this.leakListView = leakListView;
    this.listViewContainer = listViewContainer;
    this.lockView = lockView;
    this.lookupfilterButton2 = lookupFilterButton;
    this.lookupFilterListView = lookupFilterListView;
    this.photoCardView = photoCardView;
    this.saveButton = saveButton;
    this.selectButtonView = selectButtonView;
    this.showProgressTextView = showProgressTextView;
    this.tempButtonContainer = tempButtonContainer;
    this.tempImageView = tempImageView;
    this.tempTextView = tempTextView;
    this.timeTextView = timeTextView;
    this.totalTopContainer = totalTopContainer;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, not a copy. A caller that attaches
   * it elsewhere moves the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root gets no layout params from any
   * parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPolarrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent set to false is allowed: the root is then sized for that
   * parent but not added to it.
   */
  @NonNull
  public static ActivityPolarrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that match
    // the parent's type. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_polarr_image, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView on null throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw, so inflate throws too and returns no partial binding.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only when all of them are
   * found. The first lookup that yields null stops the search. That id is then reported in the
   * exception, and any later ids are never checked.
   */
  @NonNull
  public static ActivityPolarrImageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block. A break jumps past the return to the error lines after the block, and only
    // a run with no break reaches the return inside.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The error message depends on this order.
      id = R.id.adjustButton2;
      ImageButton adjustButton = ViewFinder.findChildViewById(rootView, id);
      if (adjustButton == null) {
        break missingId;
      }

      id = R.id.adjustlistview2;
      RecyclerView adjustListView = ViewFinder.findChildViewById(rootView, id);
      if (adjustListView == null) {
        break missingId;
      }

      id = R.id.apppurchaseview;
      AppPurchaseView purchaseView = ViewFinder.findChildViewById(rootView, id);
      if (purchaseView == null) {
        break missingId;
      }

      id = R.id.backcapturebutton2;
      ImageButton backCaptureButton = ViewFinder.findChildViewById(rootView, id);
      if (backCaptureButton == null) {
        break missingId;
      }

      id = R.id.bannerAdsContainer;
      FrameLayout bannerAdsContainer = ViewFinder.findChildViewById(rootView, id);
      if (bannerAdsContainer == null) {
        break missingId;
      }

      id = R.id.cameraexitbgview;
      ImageView cameraExitBgView = ViewFinder.findChildViewById(rootView, id);
      if (cameraExitBgView == null) {
        break missingId;
      }

      id = R.id.cameraexitcenterview;
      ImageView cameraExitCenterView = ViewFinder.findChildViewById(rootView, id);
      if (cameraExitCenterView == null) {
        break missingId;
      }

      id = R.id.dustbutton2;
      ImageButton dustButton = ViewFinder.findChildViewById(rootView, id);
      if (dustButton == null) {
        break missingId;
      }

      id = R.id.filterButton2;
      ImageButton filterButton = ViewFinder.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageGLSurfaceView filterImageView = ViewFinder.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filterSeekBar;
      TwoLineSeekBar filterSeekBar = ViewFinder.findChildViewById(rootView, id);
      if (filterSeekBar == null) {
        break missingId;
      }

      id = R.id.filterlistview2;
      RecyclerView filterListView = ViewFinder.findChildViewById(rootView, id);
      if (filterListView == null) {
        break missingId;
      }

      id = R.id.frameButton2;
      ImageButton frameButton = ViewFinder.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.handleButtonContainer;
      FrameLayout handleButtonContainer = ViewFinder.findChildViewById(rootView, id);
      if (handleButtonContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewFinder.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageFrameView2;
      ImageView imageFrameView = ViewFinder.findChildViewById(rootView, id);
      if (imageFrameView == null) {
        break missingId;
      }

      id = R.id.imagedustlistview2;
      RecyclerView imageDustListView = ViewFinder.findChildViewById(rootView, id);
      if (imageDustListView == null) {
        break missingId;
      }

      id = R.id.imageframelistview2;
      RecyclerView imageFrameListView = ViewFinder.findChildViewById(rootView, id);
      if (imageFrameListView == null) {
        break missingId;
      }

      id = R.id.leakButton2;
      ImageButton leakButton = ViewFinder.findChildViewById(rootView, id);
      if (leakButton == null) {
        break missingId;
      }

      id = R.id.leaklistview2;
      RecyclerView leakListView = ViewFinder.findChildViewById(rootView, id);
      if (leakListView == null) {
        break missingId;
      }

      id = R.id.listviewcontainer;
      FrameLayout listViewContainer = ViewFinder.findChildViewById(rootView, id);
      if (listViewContainer == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewFinder.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.lookupfilterButton2;
      ImageButton lookupFilterButton = ViewFinder.findChildViewById(rootView, id);
      if (lookupFilterButton == null) {
        break missingId;
      }

      id = R.id.lookupfilterlistview2;
      RecyclerView lookupFilterListView = ViewFinder.findChildViewById(rootView, id);
      if (lookupFilterListView == null) {
        break missingId;
      }

      id = R.id.photocardview;
      CardView photoCardView = ViewFinder.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.savebutton;
      Button saveButton = ViewFinder.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectbuttonview;
      ImageView selectButtonView = ViewFinder.findChildViewById(rootView, id);
      if (selectButtonView == null) {
        break missingId;
      }

      id = R.id.showProgressTextView;
      TextView showProgressTextView = ViewFinder.findChildViewById(rootView, id);
      if (showProgressTextView == null) {
        break missingId;
      }

      id = R.id.tempButtonContainer;
      FrameLayout tempButtonContainer = ViewFinder.findChildViewById(rootView, id);
      if (tempButtonContainer == null) {
        break missingId;
      }

      id = R.id.tempImageView;
      ImageView tempImageView = ViewFinder.findChildViewById(rootView, id);
      if (tempImageView == null) {
        break missingId;
      }

      id = R.id.tempTextView;
      TextView tempTextView = ViewFinder.findChildViewById(rootView, id);
      if (tempTextView == null) {
        break missingId;
      }

      id = R.id.timetextview;
      TextView timeTextView = ViewFinder.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds do all locals hold views and the binding
      // is built.
      id = R.id.totaltopcontainer;
      FrameLayout totalTopContainer = ViewFinder.findChildViewById(rootView, id);
      if (totalTopContainer == null) {
        break missingId;
      }

      // The root is cast, not checked by id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every child was already found.
      return new ActivityPolarrImageBinding((ConstraintLayout) rootView, adjustButton,
          adjustListView, purchaseView, backCaptureButton, bannerAdsContainer, cameraExitBgView,
          cameraExitCenterView, dustButton, filterButton, filterImageView, filterSeekBar,
          filterListView, frameButton, handleButtonContainer, imageContainer, imageFrameView,
          imageDustListView, imageFrameListView, leakButton, leakListView, listViewContainer,
          lockView, lookupFilterButton, lookupFilterListView, photoCardView, saveButton,
          selectButtonView, showProgressTextView, tempButtonContainer, tempImageView, tempTextView,
          timeTextView, totalTopContainer);
    }
    // getResourceName gives the package:type/entry form. For example, if the savebutton lookup
    // returns null, every earlier lookup has succeeded, id still equals R.id.savebutton, and the
    // message ends with :id/savebutton.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so a caller that catches
    // it sees which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
