/*
 * Binds the activity_apppurchase layout to typed fields. Either inflate method builds the view
 * tree and passes its root to bind, and callers that already hold an inflated root call bind
 * directly. bind looks up nine child views by id in field order and stores them with the root in a
 * final instance. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so every returned binding has all fields set.
 */
package qualaria.galdevio.com.qualaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.camerafilter.lomopalaro.R;

import unnamed.LayoutBinding;
import unnamed.ViewFinder;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ActivityApppurchaseBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  public final HelvaTextView appnameview;

  public final ImageButton closebutton;

  public final HelvaTextView coffeview;

  public final HelvaTextView purchasebutton;

  public final ImageView topimageview;

  public final LinearLayout unlockcontainer;

  public final HelvaTextView upgradetoproview;

  public final HelvaTextView watchAdVideoButton;

  public final HelvaTextView watchadcontentview;

  /**
   * Stores the views as passed, with no checks; only instances built by bind are known to hold
   * non-null views taken from one root.
   */
  public ActivityApppurchaseBinding(ConstraintLayout rootView, HelvaTextView appnameview,
                                     ImageButton closebutton, HelvaTextView coffeview, HelvaTextView purchasebutton,
                                     ImageView topimageview, LinearLayout unlockcontainer, HelvaTextView upgradetoproview,
                                     HelvaTextView watchAdVideoButton, HelvaTextView watchadcontentview) {
    this.rootView = rootView;
    this.appnameview = appnameview;
    this.closebutton = closebutton;
    this.coffeview = coffeview;
    this.purchasebutton = purchasebutton;
    this.topimageview = topimageview;
    this.unlockcontainer = unlockcontainer;
    this.upgradetoproview = upgradetoproview;
    this.watchAdVideoButton = watchAdVideoButton;
    this.watchadcontentview = watchadcontentview;
  }

  /**
   * Returns the same top-level view that bind received and cast to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the parent's layout params are not applied to the root.
   */
  public static ActivityApppurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApppurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, with parent used only for layout
    // params; addView then attaches the root, so the method returns the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_apppurchase, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast runs only after all nine lookups succeed, so a
   * wrong root type with every child present throws ClassCastException instead of the missing-view
   * error.
   */
  public static ActivityApppurchaseBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appnameview;
      HelvaTextView appnameview = ViewFinder.findChildViewById(rootView, id);
      if (appnameview == null) {
        break missingId;
      }

      id = R.id.closebutton;
      ImageButton closebutton = ViewFinder.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.coffeview;
      HelvaTextView coffeview = ViewFinder.findChildViewById(rootView, id);
      if (coffeview == null) {
        break missingId;
      }

      id = R.id.purchasebutton;
      HelvaTextView purchasebutton = ViewFinder.findChildViewById(rootView, id);
      if (purchasebutton == null) {
        break missingId;
      }

      // This id comes from org.wysaid.library.R, while the other ids here come from the app's R
      // class.
      id = org.wysaid.library.R.id.topimageview;
      ImageView topimageview = ViewFinder.findChildViewById(rootView, id);
      if (topimageview == null) {
        break missingId;
      }

      id = R.id.unlockcontainer;
      LinearLayout unlockcontainer = ViewFinder.findChildViewById(rootView, id);
      if (unlockcontainer == null) {
        break missingId;
      }

      id = R.id.upgradetoproview;
      HelvaTextView upgradetoproview = ViewFinder.findChildViewById(rootView, id);
      if (upgradetoproview == null) {
        break missingId;
      }

      id = R.id.watchAdVideoButton;
      HelvaTextView watchAdVideoButton = ViewFinder.findChildViewById(rootView, id);
      if (watchAdVideoButton == null) {
        break missingId;
      }

      id = R.id.watchadcontentview;
      HelvaTextView watchadcontentview = ViewFinder.findChildViewById(rootView, id);
      if (watchadcontentview == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and this point is reached only when all
      // nine lookups returned a view.
      return new ActivityApppurchaseBinding((ConstraintLayout) rootView, appnameview, closebutton,
          coffeview, purchasebutton, topimageview, unlockcontainer, upgradetoproview,
          watchAdVideoButton, watchadcontentview);
    }
    // This runs only after a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
