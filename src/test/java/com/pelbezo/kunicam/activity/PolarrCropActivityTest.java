/*
 * Drives the crop screen under Robolectric through the shared static BitmapCache.previewBitmap:
 * the test seeds it with a 40x20 bitmap, launches the activity, presses its buttons and reads back
 * both the displayed drawable and the cache. Rotation, both flips, confirm and close run as one
 * sequence, so each step starts from the image the previous step left. The @After hook clears the
 * static so no later test inherits a preview.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BitmapCache;

@RunWith(RobolectricTestRunner.class)
public class PolarrCropActivityTest {

    /**
     * Reads the bitmap currently shown by the crop view; the cast assumes the view holds a
     * BitmapDrawable after every edit.
     */
    private static Bitmap shown(PolarrCropActivity crop) {
        return ((BitmapDrawable) crop.cropImageView.getDrawable()).getBitmap();
    }

    @After
    public void reset() {
        BitmapCache.previewBitmap = null;
    }

    @Test
    public void rotateFlipConfirmAndClose() {
        BitmapCache.previewBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        PolarrCropActivity crop = Robolectric.buildActivity(PolarrCropActivity.class).setup().get();
        assertSame(BitmapCache.previewBitmap, shown(crop));

        crop.rotateButton.performClick();
        // Rotating the 40x20 source swaps its sides, giving 20 wide and 40 high.
        assertEquals(20, shown(crop).getWidth());
        assertEquals(40, shown(crop).getHeight());
        crop.horizonFlipButton.performClick();
        // Robolectric's shadow bitmap keeps a text description of how it was drawn, so the ending
        // naming the scale matrix proves the mirror without reading pixels.
        assertTrue(shadowOf(shown(crop)).getDescription().endsWith("[scale -1.0 1.0]] with filter"));
        crop.verticalFlipButton.performClick();
        assertTrue(shadowOf(shown(crop)).getDescription().endsWith("[scale 1.0 -1.0]] with filter"));

        crop.sureButton.performClick();
        // Confirm writes its result back into the cache, and the assertions expect a 20x20 square
        // from the 20x40 image.
        assertEquals(20, BitmapCache.previewBitmap.getWidth());
        assertEquals(20, BitmapCache.previewBitmap.getHeight());
        assertEquals(PolarrImageActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());

        // The confirmed square is kept so the second launch can prove that close leaves the very
        // same cache object in place and starts no editor.
        Bitmap square = BitmapCache.previewBitmap;
        crop = Robolectric.buildActivity(PolarrCropActivity.class).setup().get();
        crop.closeButton.performClick();
        assertTrue(crop.isFinishing());
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertSame(square, BitmapCache.previewBitmap);
    }
}
