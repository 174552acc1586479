/*
 * Exercises the photo editor end to end under Robolectric. launch seeds a red 400x400 preview in
 * BitmapCache and idles the main looper for a second so posted layout and surface work runs, and
 * pick opens a tool tab, checks its list is visible and taps one item. The assertions read the
 * filter chain string from the ImageGLSurfaceView, view visibilities and margins, the saved JPEG
 * and the started intents. The preview bitmap, AppBaseActivity.cameraOpened and the EditorSession
 * singleton are static and shared between tests, so tearDown resets all three.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.camerafilter.lomopalaro.R;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.view.ImageGLSurfaceView;
import unnamed.BitmapCache;
import unnamed.EditorSession;
import unnamed.FilterCatalog;
import unnamed.PolarFilter;
import unnamed.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PolarrImageActivityTest {
    /**
     * Set by launch; pick and every assertion look views up through it, so launch must run first
     * in each test.
     */
    private PolarrImageActivity activity;

    @After
    public void tearDown() {
        BitmapCache.previewBitmap = null;
        AppBaseActivity.cameraOpened = false;
        EditorSession.getInstance().reset();
    }

    /** Opens the editor on a red photo and lets the surface callback and the card's resize run. */
    private PolarrImageActivity launch() {
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        BitmapCache.previewBitmap = photo;
        activity = Robolectric.buildActivity(PolarrImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Opens a tab, checks that its list is the one shown, and taps the item at position. */
    private RecyclerView pick(int tabId, int listId, int position) {
        activity.findViewById(tabId).performClick();
        // Idling after the tab click lets the posted visibility switch happen before the list's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // Fails early if the tab shows another list, so the tap below can never land on a hidden
        // list's child.
        assertEquals(View.VISIBLE, list.getVisibility());
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void editChangesTheFilterTheFrameAndTheLocks() {
        launch();
        ImageGLSurfaceView image = activity.findViewById(R.id.filterImageView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photocardview).getVisibility());
        // The chain a freshly opened editor starts with, before any tool is used.
        assertEquals(" @adjust openalpha 1", image.getFilterConfig());

        RecyclerView lookups = pick(R.id.lookupfilterButton2, R.id.lookupfilterlistview2, 3);
        // Checked with contains because the lookup entry sits inside a longer chain; tapping
        // position 3 selects filter_3.jpg.
        assertTrue(image.getFilterConfig().contains(" @adjust newlut lookup/filter_3.jpg 1.0"));
        pick(R.id.leakButton2, R.id.leaklistview2, 2);
        // Opening the leak tab hides the lookup list, so only one tool list is visible at a time.
        assertEquals(View.GONE, lookups.getVisibility());
        // After tapping item 2 the selection marker is expected 56 dp from the left, compared in
        // pixels with a tolerance of one pixel.
        assertEquals(activity.getResources().getDisplayMetrics().density * 56,
                ((FrameLayout.LayoutParams) activity.findViewById(R.id.selectbuttonview).getLayoutParams()).leftMargin, 1);
        assertTrue(image.getFilterConfig().contains(" @blend lighten lightleak/leak_2.webp 100"));
        pick(R.id.dustbutton2, R.id.imagedustlistview2, 1);
        assertTrue(image.getFilterConfig().contains(" @blend colordodge dust/dust_1.webp 100"));

        // A preset replaces the whole chain, and the lookup list then highlights the preset's table.
        pick(R.id.filterButton2, R.id.filterlistview2, 1);
        // Equality with the catalog preset's whole string shows the earlier leak and dust blends
        // were dropped, not kept alongside the preset.
        assertEquals(((PolarFilter) FilterCatalog.getPolarFilters().get(1)).config.buildConfigString(),
                image.getFilterConfig());
        assertEquals(View.VISIBLE, lookups.getChildAt(1).findViewById(R.id.selectView).getVisibility());

        // CONTRAST (0..2) dragged to three quarters of the slider's track.
        pick(R.id.adjustButton2, R.id.adjustlistview2, 3);
        View seekBar = activity.findViewById(R.id.filterSeekBar);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        // The touch x assumes the track starts half a height in from each end: for a 300x40 bar, x
        // = 20 + 0.75 * 260 = 215, and three quarters of CONTRAST's 0..2 range gives the 1.50
        // shown.
        float x = seekBar.getHeight() / 2f + 0.75f * (seekBar.getWidth() - seekBar.getHeight());
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        assertEquals("1.50", ((TextView) activity.findViewById(R.id.showProgressTextView)).getText().toString());
        // The contrast adjust comes first in the chain, followed by white balance.
        assertTrue(image.getFilterConfig().startsWith(" @adjust contrast 1.5 @adjust whitebalance"));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));

        String filtered = image.getFilterConfig();
        View card = activity.findViewById(R.id.photocardview);
        // Holding the card shows the photo with an empty chain, and releasing it must restore the
        // exact chain captured just before.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("", image.getFilterConfig());
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(filtered, image.getFilterConfig());

        ImageView frameView = activity.findViewById(R.id.imageFrameView2);
        // Keeps the current frame bitmap so the frame tap can be proved to install a different
        // object.
        Bitmap firstFrame = ((BitmapDrawable) frameView.getDrawable()).getBitmap();
        pick(R.id.frameButton2, R.id.imageframelistview2, 1);
        assertNotSame(firstFrame, ((BitmapDrawable) frameView.getDrawable()).getBitmap());

        // filter_15 is locked for a non-pro user; filter_2 is not.
        pick(R.id.lookupfilterButton2, R.id.lookupfilterlistview2, 15);
        // A locked lookup shows both the lock and the purchase views, and choosing an unlocked one
        // afterwards hides both again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lockView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.apppurchaseview).getVisibility());
        pick(R.id.lookupfilterButton2, R.id.lookupfilterlistview2, 2);
        assertEquals(View.GONE, activity.findViewById(R.id.lockView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.apppurchaseview).getVisibility());
    }

    @Test
    public void saveWritesTheFramedPhotoAndShares() throws Exception {
        launch();
        // The media permission is granted first so the save click runs the write path being
        // checked here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.savebutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Save photo successful!", ShadowToast.getTextOfLatestToast());
        // The path of the saved file is read back from the Prefs key the editor writes after a
        // successful save.
        File saved = new File(Prefs.getString(activity, "GELLRYBUTTON_IMAGE", ""));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, whose stream extra must be the file URI of that
        // saved path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The output is as high as getOutputSize, and as wide as the 200x260 frame scaled to that height.
        Bitmap out;
        try (FileInputStream in = new FileInputStream(saved)) {
            out = BitmapFactory.decodeStream(in);
        }
        assertEquals(BitmapCache.getOutputSize(activity), out.getHeight());
        // The width uses integer division: a height of 1300 gives 200 * 1300 / 260 = 1000.
        assertEquals(200 * out.getHeight() / 260, out.getWidth());

        // A folder under each name the next five seconds give makes the JPEG unwritable: nothing is stored or shared.
        long now = System.currentTimeMillis();
        // This creates 5000 directories, one per millisecond, so the second save must pick its
        // name within that window for the failure to be forced.
        for (long t = now; t < now + 5000; t++) new File(saved.getParentFile(), "IMG_" + t + ".jpg").mkdir();
        activity.findViewById(R.id.savebutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Save photo failed!", ShadowToast.getTextOfLatestToast());
        // A failed save starts no chooser and leaves the stored path pointing at the earlier file.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(saved.getPath(), Prefs.getString(activity, "GELLRYBUTTON_IMAGE", ""));
    }

    @Test
    public void backToCaptureReturnsToTheCameraOrOpensOne() {
        // With cameraOpened set the back button only finishes the editor; with it cleared the
        // editor stays open and starts PolarrCameraActivity instead.
        AppBaseActivity.cameraOpened = true;
        launch().findViewById(R.id.backcapturebutton2).performClick();
        assertTrue(activity.isFinishing());

        AppBaseActivity.cameraOpened = false;
        launch().findViewById(R.id.backcapturebutton2).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(PolarrCameraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
