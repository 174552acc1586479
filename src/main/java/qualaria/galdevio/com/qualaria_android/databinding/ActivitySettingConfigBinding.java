/*
 * Binds a settings layout whose root is a FrameLayout holding a back image view, a background
 * image view and several preference views: switches, standard entries and right-icon entries.
 * inflate builds the layout and passes its root to bind. bind resolves each child by id and throws
 * on the first one missing. On success, the constructor stores the views in final fields that
 * callers use afterward.
 */
package qualaria.galdevio.com.qualaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yarolegovich.mp.MaterialRightIconPreference;
import com.yarolegovich.mp.MaterialStandardPreference;
import com.yarolegovich.mp.MaterialSwitchPreference;
import com.yarolegovich.mp.NewSettingMeterialPreference;

import org.wysaid.library.R;

import unnamed.LayoutBinding;
import unnamed.ViewFinder;

/**
 * One final field per resolved view, each set once in the constructor. bind never passes null for
 * any of them.
 */
public final class ActivitySettingConfigBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final MaterialSwitchPreference cameraUseDeviceOrientation;

  @NonNull
  public final NewSettingMeterialPreference currentDate;

  @NonNull
  public final MaterialStandardPreference currentVersion;

  @NonNull
  public final MaterialSwitchPreference mirrorFrontCamera;

  @NonNull
  public final MaterialStandardPreference permissionButton;

  /**
   * Refers to the same object as rootView. bind obtains it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final MaterialRightIconPreference privacyPolicy;

  @NonNull
  public final MaterialRightIconPreference rateFiveStar;

  @NonNull
  public final MaterialStandardPreference restoreButton;

  @NonNull
  public final MaterialStandardPreference systemNotificationButton;

  /**
   * Stores the references without checks; non-null values come from bind. rootView and
   * rootFrameLayout receive the same FrameLayout there.
   */
  public ActivitySettingConfigBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView bgImageView,
      @NonNull MaterialSwitchPreference cameraUseDeviceOrientation,
      @NonNull NewSettingMeterialPreference currentDate,
      @NonNull MaterialStandardPreference currentVersion,
      @NonNull MaterialSwitchPreference mirrorFrontCamera,
      @NonNull MaterialStandardPreference permissionButton,
      @NonNull FrameLayout rootFrameLayout, @NonNull MaterialRightIconPreference privacyPolicy,
      @NonNull MaterialRightIconPreference rateFiveStar,
      @NonNull MaterialStandardPreference restoreButton,
      @NonNull MaterialStandardPreference systemNotificationButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bgImageView = bgImageView;
    this.cameraUseDeviceOrientation = cameraUseDeviceOrientation;
    this.currentDate = currentDate;
    this.currentVersion = currentVersion;
    this.mirrorFrontCamera = mirrorFrontCamera;
    this.permissionButton = permissionButton;
    this.rootFrameLayout = rootFrameLayout;
    this.privacyPolicy = privacyPolicy;
    this.rateFiveStar = rateFiveStar;
    this.restoreButton = restoreButton;
    this.systemNotificationButton = systemNotificationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout resource comes from the app's own R class. Precondition: parent must be non-null
   * when attachToParent is true, or addView throws.
   */
  @NonNull
  public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.camerafilter.lomopalaro.R.layout.activity_setting_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores id before its lookup. A null result breaks out of the labeled block with id
   * naming the missing view, so the exception can report it by resource name.
   */
  @NonNull
  public static ActivitySettingConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is taken from the R class imported at the top of the file, while every other id
      // here is written with the app's fully qualified R class.
      id = R.id.backbutton;
      ImageView backButton = ViewFinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.bgimageview;
      ImageView bgImageView = ViewFinder.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.camerausedeviceoritation;
      MaterialSwitchPreference cameraUseDeviceOrientation = ViewFinder.findChildViewById(rootView, id);
      if (cameraUseDeviceOrientation == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.current_date;
      NewSettingMeterialPreference currentDate = ViewFinder.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.currentversion;
      MaterialStandardPreference currentVersion = ViewFinder.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.mirrorfrontcamera;
      MaterialSwitchPreference mirrorFrontCamera = ViewFinder.findChildViewById(rootView, id);
      if (mirrorFrontCamera == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.permission_button;
      MaterialStandardPreference permissionButton = ViewFinder.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      // A cast, not a lookup, so it has no null check. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining ids are looked up.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = com.camerafilter.lomopalaro.R.id.privacy_policy;
      MaterialRightIconPreference privacyPolicy = ViewFinder.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.ratefivestarr;
      MaterialRightIconPreference rateFiveStar = ViewFinder.findChildViewById(rootView, id);
      if (rateFiveStar == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.restorebutton;
      MaterialStandardPreference restoreButton = ViewFinder.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = com.camerafilter.lomopalaro.R.id.system_notifi_button;
      MaterialStandardPreference systemNotificationButton = ViewFinder.findChildViewById(rootView, id);
      if (systemNotificationButton == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView; the same object also goes in as
      // rootFrameLayout.
      return new ActivitySettingConfigBinding((FrameLayout) rootView, backButton, bgImageView,
          cameraUseDeviceOrientation, currentDate, currentVersion, mirrorFrontCamera,
          permissionButton, rootFrameLayout, privacyPolicy, rateFiveStar, restoreButton,
          systemNotificationButton);
    }
    // Turns the failed id into its package:type/entry name. For example, a missing restorebutton
    // ends the message with :id/restorebutton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
