/*
 * Binds a PolarrCropActivity to its layout. It stores the crop view and two image buttons on the
 * target, sends confirm-button clicks to saveCrop and close-button clicks to cancelCrop, and
 * unbind() undoes this once.
 */
package com.pelbezo.kunicam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.camerafilter.lomopalaro.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.ViewClickListener;
import unnamed.ViewUtils;

public class PolarrCropActivity_ViewBinding<T extends PolarrCropActivity> implements Unbinder {
  protected T target;

  private View sureView;

  private View closeView;

  @UiThread
  public PolarrCropActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.cropImageView = ViewUtils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    View view;
    // The view is kept in sureView so that unbind() can detach its listener after
    // target.sureButton is cleared.
    sureView = view = ViewUtils.findRequiredView(source, R.id.surebutton, "field 'surebutton' and method 'sureClicked'");
    target.sureButton = ViewUtils.castView(view, R.id.surebutton, "field 'surebutton'", ImageButton.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.saveCrop();
      }
    });
    // The view variable is reused, and closeView keeps this second button so that unbind() can
    // detach its listener.
    closeView = view = ViewUtils.findRequiredView(source, R.id.closebutton, "field 'closebutton' and method 'closeClicked'");
    target.closeButton = ViewUtils.castView(view, R.id.closebutton, "field 'closebutton'", ImageButton.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.cancelCrop();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cropImageView = null;
    target.sureButton = null;
    target.closeButton = null;

    // Listeners are removed through the views this binding holds, because the target's fields have
    // already been cleared above.
    sureView.setOnClickListener(null);
    sureView = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
