/*
 * Follows the way from the camera's pro button to the purchase page and checks, under Robolectric,
 * that a purchase fails with a toast and that closing the page finishes it. reset clears the pro
 * flag and the editor's last filter index, both of which outlive a test.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.camerafilter.lomopalaro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ProStatus;

/** The pro page, opened from the camera. */
@RunWith(RobolectricTestRunner.class)
public class AppPurchaseActivityTest {

    @After
    public void reset() {
        ProStatus.setPro(RuntimeEnvironment.getApplication(), false);
        // The editor keeps the last filter index in a shared static; -1 is the value the other
        // tests reset it to.
        PolarrImageActivity.Companion.setLastFilterIndex(-1);
    }

    @Test
    public void cameraProButtonOpensPageWherePurchaseFailsAndCloseFinishes() {
        ActivityController<PolarrCameraActivity> camera = Robolectric.buildActivity(PolarrCameraActivity.class).setup();
        // Three seconds of looper time let the camera's splash and start-up work end before the
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        camera.get().getBinding().proButton.performClick();
        Intent next;
        // The camera also starts other intents, some without a component. The queue is drained
        // until the intent for the purchase page appears.
        do {
            next = shadowOf(camera.get()).getNextStartedActivity();
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(AppPurchaseActivity.class.getName()));

        // Building the page from that same intent keeps whatever the camera put into it.
        ActivityController<AppPurchaseActivity> pageController = Robolectric.buildActivity(AppPurchaseActivity.class, next).setup();
        AppPurchaseActivity page = pageController.get();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.purchasebutton).performClick();
        // Idling lets the purchase answer arrive; it reports failure, so the failure toast is
        // shown and the pro flag stays off.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ProStatus.isPro(page));

        page.findViewById(R.id.closebutton).performClick();
        // isFinishing is true once the close button called finish; the controllers are then torn
        // down by hand, since this class has no list of started screens.
        assertTrue(page.isFinishing());
        pageController.pause().stop().destroy();
        camera.pause().stop().destroy();
    }
}
