/*
 * Exercises the settings screen under Robolectric. start builds each activity, remembers its
 * controller and runs the main looper. Tests then click rows and read the visible texts with
 * rowText, the dialogs Robolectric records, the intents started and the stored settings. reset
 * tears down every started activity and clears the pro flag and the shared preview bitmap, which
 * would otherwise carry over to the next test.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.camerafilter.lomopalaro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BitmapCache;
import unnamed.CameraSettings;
import unnamed.DateStampHelper;
import unnamed.ProStatus;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigsActivityTest {

    /**
     * Every controller from start, kept so reset can run each through pause, stop and destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void reset() {
        for (ActivityController<?> c : started) c.pause().stop().destroy(); // drops their billing listeners
        // The pro flag is stored per app, so it is switched off for the next test even when a test
        // never changed it.
        ProStatus.setPro(RuntimeEnvironment.getApplication(), false);
        // A static shared with the editor; opening the editor in a test may leave a bitmap here.
        BitmapCache.previewBitmap = null;
    }

    private <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        started.add(c);
        // Idling runs work the screen posted during setup, so its rows show final texts before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** A settings row's title (0) or value (1) text, as the user sees it. */
    private static String rowText(AppConfigsActivity a, int id, int which) {
        // Each row's first child holds the texts: the title at index 0 and the value at index 1,
        // as the which argument picks.
        ViewGroup texts = (ViewGroup) ((ViewGroup) a.findViewById(id)).getChildAt(0);
        return ((TextView) texts.getChildAt(which)).getText().toString();
    }

    @Test
    public void dateRowShowsStoredDateAndPickedDateReachesTheEditorStamp() {
        // Only the date fields are set; the time of day stays the current one.
        Calendar stored = Calendar.getInstance();
        stored.set(2001, Calendar.FEBRUARY, 3);
        DateStampHelper.saveCalendar(RuntimeEnvironment.getApplication(), stored);
        AppConfigsActivity a = start(AppConfigsActivity.class);
        // 3 February 2001 is shown as "'01 02 03": two-digit year, then month and day, each with
        // two digits.
        assertEquals("'01 02 03", rowText(a, R.id.current_date, 1));

        a.findViewById(R.id.current_date).performClick();
        // Clicking the date row opens a DatePickerDialog, which must start at the stored year.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2001, picker.getDatePicker().getYear());
        // Calendar.MAY is month 4 counted from zero, so 6 May 2002 must show as "'02 05 06".
        picker.getDatePicker().updateDate(2002, Calendar.MAY, 6);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's result reach the row before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("'02 05 06", rowText(a, R.id.current_date, 1));

        // A fresh editor shows the newly picked date in its time text, so the pick was saved, not
        // only shown on this screen.
        PolarrImageActivity editor = start(PolarrImageActivity.class);
        assertEquals("'02 05 06", ((TextView) editor.findViewById(R.id.timetextview)).getText().toString());
    }

    @Test
    public void versionAndRowsStartTheirDialogAndIntents() {
        AppConfigsActivity a = start(AppConfigsActivity.class);
        // The version row's title carries the app's version name, 1.0 in this build.
        assertEquals("Current version: 1.0", rowText(a, R.id.currentversion, 0));

        a.findViewById(R.id.ratefivestarr).performClick();
        // The rate row opens an AlertDialog that must already be showing.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof AlertDialog && rate.isShowing());

        a.findViewById(R.id.privacy_policy).performClick();
        // getNextStartedActivity removes one intent from the queue, so each click below is checked
        // against the intent it started.
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy row opens a web link: an ACTION_VIEW intent with an https address.
        assertEquals("https", privacy.getData().getScheme());

        a.findViewById(R.id.system_notifi_button).performClick();
        Intent notifications = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        // The notification settings screen is opened for this app's package through the package
        // extra.
        assertEquals(a.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        a.findViewById(R.id.permission_button).performClick();
        Intent permissions = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.getAction());
        // The app details settings screen is chosen by a package: URI of this app.
        assertEquals(Uri.fromParts("package", a.getPackageName(), null), permissions.getData());
    }

    @Test
    public void switchesPersistAndCameraSettingsReadsThem() {
        AppConfigsActivity a = start(AppConfigsActivity.class);
        // Defaults before any click: not mirrored, and the device-orientation setting follows the
        // passed default of true.
        assertFalse(CameraSettings.isMirrored(a));
        assertTrue(CameraSettings.isUseDeviceOrientation(a, true));
        // Clicking a row flips its switch and saves it at once, so CameraSettings reads the new
        // values without leaving the screen.
        a.findViewById(R.id.mirrorfrontcamera).performClick();
        a.findViewById(R.id.camerausedeviceoritation).performClick();
        assertTrue(CameraSettings.isMirrored(a));
        assertFalse(CameraSettings.isUseDeviceOrientation(a, true));

        AppConfigsActivity again = start(AppConfigsActivity.class);
        // A second instance reads the saved values back: each row's switch is its child at index
        // 1.
        assertTrue(((Switch) ((ViewGroup) again.findViewById(R.id.mirrorfrontcamera)).getChildAt(1)).isChecked());
        assertFalse(((Switch) ((ViewGroup) again.findViewById(R.id.camerausedeviceoritation)).getChildAt(1)).isChecked());
    }

    @Test
    public void restoreShowsProgressThenToastAndLeavesProOff() {
        AppConfigsActivity a = start(AppConfigsActivity.class);
        // Restore shows a ProgressDialog right away, before the looper runs.
        a.findViewById(R.id.restorebutton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // After one idle the restore has answered: the dialog is closed and the success toast is
        // shown, but the pro flag stays off.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertEquals(a.getString(R.string.billing_success), ShadowToast.getTextOfLatestToast());
        assertFalse(ProStatus.isPro(a));
    }
}
