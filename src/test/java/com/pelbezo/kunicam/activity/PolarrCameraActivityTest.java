/*
 * Drives the camera screen under Robolectric through its binding. start opens the camera, runs the
 * main looper three seconds past the splash and empties the started-activity queue. Tests then
 * click views and check the camera view, shared statics and the intents started. Looper time moves
 * only through idle, so countdowns and timeouts are stepped exactly. Writing photos finishes
 * outside the looper, so those tests poll with real sleeps between idles. reset destroys the
 * camera and clears the preview bitmap, the last filter index and the filter store, which are
 * static and would carry into later tests.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.camerafilter.lomopalaro.R;
import com.piclayout.photoselector.activity.SinglePhotoSelectorTestActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import qualaria.galdevio.com.qualaria_android.databinding.ActivityPolarrCameraBinding;
import unnamed.AdController;
import unnamed.BitmapCache;
import unnamed.CameraFacing;
import unnamed.FilterCatalog;
import unnamed.FlashMode;
import unnamed.PolarFilter;
import unnamed.Prefs;
import unnamed.ProStatus;

@RunWith(RobolectricTestRunner.class)
public class PolarrCameraActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<PolarrCameraActivity> camera;

    private static void idle(long ms) {
        // Runs every main-looper task due within ms of fake time; idle(0) runs only what is due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the camera (with the given intent, if any), lets the splash end and forgets the start-up intents. */
    private PolarrCameraActivity start(Intent intent) {
        // A null intent is allowed and opens the camera the way the launcher would.
        camera = Robolectric.buildActivity(PolarrCameraActivity.class, intent).setup();
        idle(3000);
        // Intents started during start-up are dropped, so getNextStartedActivity later returns
        // what the test's own clicks started.
        shadowOf(camera.get()).clearNextStartedActivities();
        return camera.get();
    }

    /**
     * Writes a blank PNG of w by h pixels into the cache folder, overwriting an earlier file with
     * the same name.
     */
    private File png(String name, int w, int h) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @After
    public void reset() {
        if (camera != null) {
            camera.pause().stop().destroy();
        }
        BitmapCache.previewBitmap = null;
        PolarrImageActivity.Companion.setLastFilterIndex(-1);
        // The preset list is kept in a static store; clearing it makes the next test load the
        // presets afresh.
        FilterCatalog.FilterStore.INSTANCE.getPolarFilters().clear();
    }

    @Test
    public void presetPickerAppliesThePresetStoppedOn() {
        ActivityPolarrCameraBinding b = start(null).getBinding();
        RecyclerView list = b.filterListView;
        assertEquals(View.GONE, b.filterStateView.getVisibility());

        // Tapping the fourth item and idling one second applies preset 3 to the camera view.
        list.getChildAt(3).performClick();
        idle(1000);
        PolarFilter p3 = (PolarFilter) FilterCatalog.getPolarFilters().get(3);
        // The camera view holds exactly the config string built from preset 3, and that string is
        // not empty.
        assertEquals(p3.config.buildConfigString(), b.cameraView.getFilterConfig());
        assertFalse(b.cameraView.getFilterConfig().isEmpty());
        // The editor's shared last filter index records the pick, so the editor can start with the
        // same preset.
        assertEquals(3, PolarrImageActivity.Companion.getLastFilterIndex());
        assertEquals(View.VISIBLE, b.filterStateView.getVisibility());
        // With preset 3 the state view shows and the purchase overlay stays hidden, so preset 3 is
        // open to a non-pro user.
        assertEquals(View.GONE, b.cameraAppPurchaseContainer.getVisibility());

        list.getChildAt(2).performClick(); // P2 is locked for a non-pro user
        idle(1000);
        assertEquals(View.VISIBLE, b.cameraAppPurchaseContainer.getVisibility());
        assertEquals(View.VISIBLE, b.cameraAppPurchaseView.getVisibility());
        // The purchase fails, so the failure toast appears and the pro flag stays off.
        b.cameraAppPurchaseView.getChildAt(1).performClick(); // its purchase button; the billing stand-in answers unpaid
        idle(0);
        assertEquals(app.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ProStatus.isPro(app));

        // Preset 0 applies its own config and hides the state view and the purchase overlay again,
        // the same state as at start.
        list.getChildAt(0).performClick();
        idle(1000);
        assertEquals(((PolarFilter) FilterCatalog.getPolarFilters().get(0)).config.buildConfigString(),
                b.cameraView.getFilterConfig());
        assertEquals(View.GONE, b.filterStateView.getVisibility());
        assertEquals(View.GONE, b.cameraAppPurchaseContainer.getVisibility());
    }

    @Test
    public void flashButtonTogglesFlashAndIcon() {
        ActivityPolarrCameraBinding b = start(null).getBinding();
        b.cameraFlashButton.performClick();
        assertEquals(FlashMode.ON, b.cameraView.getFlash());
        // getCreatedFromResId tells which drawable resource the button icon came from:
        // camera_flash while on, camera_flash_off while off.
        assertEquals(R.drawable.camera_flash, shadowOf(b.cameraFlashButton.getDrawable()).getCreatedFromResId());
        b.cameraFlashButton.performClick();
        assertEquals(FlashMode.OFF, b.cameraView.getFlash());
        assertEquals(R.drawable.camera_flash_off, shadowOf(b.cameraFlashButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void switchButtonTogglesFacing() {
        ActivityPolarrCameraBinding b = start(null).getBinding();
        // The camera starts facing back, and each click flips between back and front.
        assertEquals(CameraFacing.BACK, b.cameraView.getFacing());
        b.cameraSwitchButton.performClick();
        assertEquals(CameraFacing.FRONT, b.cameraView.getFacing());
        b.cameraSwitchButton.performClick();
        assertEquals(CameraFacing.BACK, b.cameraView.getFacing());
    }

    @Test
    public void captureHandsThePictureToTheEditor() {
        PolarrCameraActivity a = start(null);
        Bitmap frame = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        // setFrame gives the camera view the picture that the next capture returns, here a 30 by
        // 30 bitmap.
        a.getBinding().cameraView.setFrame(frame);
        a.getBinding().captureButton.performClick();
        idle(100);
        // After 100 ms the frame sits in the shared preview bitmap and the editor has been
        // started.
        assertEquals(30, BitmapCache.previewBitmap.getWidth());
        assertEquals(PolarrImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The capture button is enabled again once the capture has ended.
        assertTrue(a.getBinding().captureButton.isEnabled());
    }

    @Test
    public void delayedCaptureCountsDownWithControlsDisabled() {
        // delay_seconds is read when capturing, so 3 makes the capture wait three seconds.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("delay_seconds", 3).commit();
        PolarrCameraActivity a = start(null);
        ActivityPolarrCameraBinding b = a.getBinding();
        b.captureButton.performClick();
        for (String label : new String[]{"3", "2", "1"}) {
            // The label is checked at 0, 1000 and 2000 ms after the click and must read 3, 2 and
            // 1.
            idle(label.equals("3") ? 0 : 1000);
            assertEquals(label, b.delayTimeContainer.getText().toString());
            assertEquals(View.VISIBLE, b.delayTimeContainer.getVisibility());
            // While counting, the capture, gallery, pro and settings buttons stay disabled, and no
            // picture has been taken yet.
            for (View v : new View[]{b.captureButton, b.galleryButton, b.proButton, b.cameraSettingButton}) {
                assertFalse(v.isEnabled());
            }
            assertNull(BitmapCache.previewBitmap);
        }
        // At 3000 ms the picture is taken: the preview bitmap is set, the label hides, the other
        // buttons come back and the editor starts.
        idle(1000);
        assertNotNull(BitmapCache.previewBitmap);
        assertEquals(View.GONE, b.delayTimeContainer.getVisibility());
        assertTrue(b.galleryButton.isEnabled() && b.proButton.isEnabled() && b.cameraSettingButton.isEnabled());
        assertEquals(PolarrImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countdownLabelRoundsLateTicksUp() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("delay_seconds", 3).commit();
        ActivityPolarrCameraBinding b = start(null).getBinding();
        b.captureButton.performClick();
        // Shifting the clock 10 ms makes each tick see slightly less than a whole second left. The
        // labels still read 3, 2, 1, so 2990 ms shows 3 and 990 ms shows 1: the count is rounded
        // up.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10)); // ticks at 2990, 1990 and 990 ms left
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            idle(i == 0 ? 0 : 1000);
            labels.append(b.delayTimeContainer.getText());
        }
        assertEquals("321", labels.toString());
        // Even with late ticks the picture is not taken before the full three seconds.
        assertNull(BitmapCache.previewBitmap);
        idle(1000);
        assertNotNull(BitmapCache.previewBitmap);
    }

    @Test
    public void captureWithSavingEnabledWritesAJpeg() throws Exception {
        // save_enabled makes a capture also write a JPEG into the public Pictures folder.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("save_enabled", true).commit();
        PolarrCameraActivity a = start(null);
        a.getBinding().cameraView.setFrame(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        a.getBinding().captureButton.performClick();
        String saved = app.getString(R.string.photo_save_success);
        // The saving work finishes outside the looper, so the test sleeps real time and idles in
        // turns, up to 100 rounds, until the success toast appears.
        for (int k = 0; k < 100 && !saved.equals(ShadowToast.getTextOfLatestToast()); k++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        File[] jpegs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, jpegs.length);
        // The saved file decodes back to the captured width of 30.
        assertEquals(30, BitmapFactory.decodeFile(jpegs[0].getPath()).getWidth());

        // A folder under each name the next five seconds give makes the next JPEG unwritable: no success toast.
        long now = System.currentTimeMillis();
        // One name per millisecond covers every IMG_ time name that a capture within the next five
        // seconds can pick.
        for (long t = now; t < now + 5000; t++) new File(jpegs[0].getParentFile(), "IMG_" + t + ".jpg").mkdir();
        ShadowToast.reset();
        ShadowLog.clear();
        a.getBinding().captureButton.performClick();
        // Here the test waits for an ErrorLogger line instead, since no toast is expected.
        for (int k = 0; k < 100 && ShadowLog.getLogsForTag("ErrorLogger").isEmpty(); k++) {
            Thread.sleep(20);
            idle(10);
        }
        // A last sleep and idle give any late toast time to show before the test checks that none
        // was shown.
        Thread.sleep(100);
        idle(10);
        assertFalse(ShadowLog.getLogsForTag("ErrorLogger").isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void captureForAnOutputUriWritesThereAndReturnsOk() throws Exception {
        File out = new File(app.getCacheDir(), "out.jpg");
        // ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT asks the camera to write its picture to that file
        // and return a result.
        PolarrCameraActivity a = start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .setClass(app, PolarrCameraActivity.class).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out)));
        a.getBinding().cameraView.setFrame(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        a.getBinding().captureButton.performClick();
        for (int k = 0; k < 100 && !a.isFinishing(); k++) {
            Thread.sleep(20);
            idle(10);
        }
        // The camera finishes with RESULT_OK, and the file decodes to the captured height of 20.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(20, BitmapFactory.decodeFile(out.getPath()).getHeight());
        // In this mode the picture goes to the caller, not to the editor, so the preview bitmap
        // stays unset.
        assertNull(BitmapCache.previewBitmap);
    }

    @Test
    public void galleryShowsLastPhotoAndSendsPicksOnBySquareness() throws Exception {
        File last = png("last.png", 30, 30);
        // The stored path under GELLRYBUTTON_IMAGE is what the gallery button shows as its
        // thumbnail.
        Prefs.putString(app, "GELLRYBUTTON_IMAGE", last.getPath());
        // Read access to images is granted, so the camera may read that stored file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PolarrCameraActivity a = start(null);
        Bitmap thumb = ((BitmapDrawable) a.getBinding().galleryButton.getDrawable()).getBitmap();
        // Robolectric's description of a decoded bitmap contains the path it was read from, which
        // shows where the thumbnail came from.
        assertTrue(shadowOf(thumb).getDescription().contains(last.getPath()));

        // A 40 by 40 pick is square and opens the editor directly; a 40 by 20 pick opens the crop
        // screen first.
        for (int h : new int[]{40, 20}) {
            a.getBinding().galleryButton.performClick();
            Activity s = Robolectric.buildActivity(SinglePhotoSelectorTestActivity.class,
                    shadowOf(a).getNextStartedActivity()).setup().get();
            // The selector is given a result as if the user had picked the file, and that result
            // is passed back to the camera.
            shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(png("pick.png", 40, h))));
            // The picked image lands in the shared preview bitmap with its height unchanged.
            assertEquals(h, BitmapCache.previewBitmap.getHeight());
            Class<?> next = h == 40 ? PolarrImageActivity.class : PolarrCropActivity.class;
            assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void settingsProAndDoubleBack() {
        PolarrCameraActivity a = start(null);
        a.getBinding().cameraSettingButton.performClick();
        // The settings and pro buttons each start their screen right away.
        assertEquals(AppConfigsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.getBinding().proButton.performClick();
        assertEquals(AppPurchaseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.onBackPressed();
        // The first back press only shows the press-again toast.
        assertEquals(app.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        // After 2.1 s the first press no longer counts, so the next press again only warns, and
        // the third press, coming soon after, finishes the camera.
        idle(2100);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void splashOverlayEndsOnAdReportOrAfterTimeout() {
        // Only create runs here, with no looper time yet, so the splash overlay is still showing.
        camera = Robolectric.buildActivity(PolarrCameraActivity.class).create();
        PolarrCameraActivity a = camera.get();
        assertEquals(View.VISIBLE, a.getBinding().splashscreencontainer.getVisibility());
        idle(500);
        // Within 500 ms the ad controller reports, and the splash ends with adFlowFinished set.
        assertEquals(View.GONE, a.getBinding().splashscreencontainer.getVisibility());
        assertTrue(a.adFlowFinished);

        PolarrCameraActivity quiet = Robolectric.buildActivity(PolarrCameraActivity.class).create().get();
        // With the controller destroyed the splash can end only by its timeout, which falls after
        // 2.4 s and by 3 s.
        AdController.getInstance().destroy(); // the ad controller never reports
        idle(2400);
        assertEquals(View.VISIBLE, quiet.getBinding().splashscreencontainer.getVisibility());
        assertFalse(quiet.adFlowFinished);
        idle(600);
        assertEquals(View.GONE, quiet.getBinding().splashscreencontainer.getVisibility());
        assertTrue(quiet.adFlowFinished);
        // This second activity is not in camera, so reset never destroys it; unregistering it
        // stops it from receiving events in later tests.
        EventBus.getDefault().unregister(quiet);
    }
}
