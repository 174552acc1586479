/*
 * Binds an AppPurchaseActivity to its layout. The constructor finds views under the source view by
 * id, stores them in the target's fields and sends clicks on the purchase and close buttons to the
 * target's handlers. unbind() clears all of this and works only once.
 */
package com.pelbezo.kunicam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.camerafilter.lomopalaro.R;

import unnamed.ViewClickListener;
import unnamed.ViewUtils;

public class AppPurchaseActivity_ViewBinding<T extends AppPurchaseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.purchasebutton so that unbind() can still remove the click listener
   * after that field is nulled.
   */
  private View purchaseView;

  private View closeView;

  @UiThread
  public AppPurchaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    purchaseView = view = ViewUtils.findRequiredView(source, R.id.purchasebutton, "field 'purchasebutton' and method 'purchaseClicked'");
    target.purchasebutton = ViewUtils.castView(view, R.id.purchasebutton, "field 'purchasebutton'", TextView.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.purchaseClicked();
      }
    });
    // These two text views are bound as fields only and get no click handling.
    target.watchAdVideoButton = ViewUtils.findRequiredViewAsType(source, R.id.watchAdVideoButton, "field 'watchAdVideoButton'", TextView.class);
    target.watchadcontentview = ViewUtils.findRequiredViewAsType(source, R.id.watchadcontentview, "field 'watchadcontentview'", TextView.class);
    // The close button gets a click handler but no field on the target, so closeView is the only
    // reference that unbind() can use.
    view = ViewUtils.findRequiredView(source, R.id.closebutton, "method 'onCloseCLicked'");
    closeView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onCloseCLicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.purchasebutton = null;
    target.watchAdVideoButton = null;
    target.watchadcontentview = null;

    purchaseView.setOnClickListener(null);
    purchaseView = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
