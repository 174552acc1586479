/*
 * Covers the pro purchase path. The first test marks the alllock product as owned through
 * BillingHelper and opens the camera, whose billing then turns ProStatus on; a second camera
 * launch must hide the pro button, the banner container and the purchase prompt for a locked
 * filter. The second test calls AppPurchaseActivity's billingListener directly with three purchase
 * results and uses a proxy listener to record which tokens get acknowledged. The owned flag, the
 * registered listener, ProStatus and the last filter index are shared state, so reset restores all
 * four after each test.
 */
package galdevio.camera.com.commonlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.pelbezo.kunicam.activity.AppPurchaseActivity;
import com.pelbezo.kunicam.activity.PolarrCameraActivity;
import com.pelbezo.kunicam.activity.PolarrImageActivity;
import com.tjhello.lib.billing.base.info.BillingEasyResult;
import com.tjhello.lib.billing.base.info.ProductConfig;
import com.tjhello.lib.billing.base.info.PurchaseInfo;
import com.tjhello.lib.billing.base.listener.BillingEasyListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BillingHelper;
import unnamed.ProStatus;

/** Billing through the camera, then the billing listener's purchase branches. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Tokens passed to onAcknowledge, in call order.
     */
    private final List<String> acknowledged = new ArrayList<>();
    /**
     * A dynamic proxy implements the whole listener interface in one lambda: equals compares
     * identity so removeListener can find this instance, hashCode is a constant 0, and every other
     * method returns null, which fits void callbacks.
     */
    private final BillingEasyListener ackRecorder = (BillingEasyListener) Proxy.newProxyInstance(
            BillingEasyListener.class.getClassLoader(), new Class<?>[]{BillingEasyListener.class}, (p, m, args) -> {
                if (m.getName().equals("equals")) return p == args[0];
                // The second argument is read as the purchase token, matching the tokens that
                // allLock builds.
                if (m.getName().equals("onAcknowledge")) acknowledged.add((String) args[1]);
                return m.getName().equals("hashCode") ? 0 : null;
            });

    @After
    public void reset() {
        BillingHelper.setOwnedForTest(false);
        BillingHelper.removeListener(ackRecorder);
        ProStatus.setPro(RuntimeEnvironment.getApplication(), false);
        PolarrImageActivity.Companion.setLastFilterIndex(-1);
    }

    private static ActivityController<PolarrCameraActivity> camera() {
        ActivityController<PolarrCameraActivity> c = Robolectric.buildActivity(PolarrCameraActivity.class).setup();
        // Three seconds of fake time let the billing query and its posted results finish before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return c;
    }

    @Test
    public void ownedAllLockTurnsProOnAndProHidesButtonBannerAndLocks() {
        BillingHelper.setOwnedForTest(true);
        // The first launch only turns pro on; the second launch checks the screen as it looks once
        // pro is already stored.
        ActivityController<PolarrCameraActivity> first = camera();
        assertTrue(ProStatus.isPro(first.get()));
        first.pause().stop().destroy();

        ActivityController<PolarrCameraActivity> c = camera();
        PolarrCameraActivity a = c.get();
        assertEquals(View.GONE, a.getBinding().proButton.getVisibility());
        assertEquals(View.GONE, a.getBinding().bannerAdContainer.getVisibility());
        // The purchase container stays hidden even on the locked P2 filter, because the user is
        // pro.
        a.getBinding().filterListView.scrollToPosition(2); // P2, locked for non-pro users
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, a.getBinding().cameraAppPurchaseContainer.getVisibility());
        c.pause().stop().destroy();
    }

    private static List<PurchaseInfo> allLock(boolean valid, boolean acknowledged) {
        // The token encodes both flags, so valid true and acknowledged false give token-truefalse.
        return Collections.singletonList(new PurchaseInfo(valid, acknowledged, "token-" + valid + acknowledged,
                Collections.singletonList(new ProductConfig("inapp-non-consumable", "alllock"))));
    }

    @Test
    public void purchaseListenerGrantsOwnedSkipsInvalidAndAcknowledgesNew() {
        ActivityController<AppPurchaseActivity> c = Robolectric.buildActivity(AppPurchaseActivity.class).setup();
        AppPurchaseActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        BillingHelper.setListener(ackRecorder);
        BillingEasyResult success = new BillingEasyResult(true, BillingEasyResult.State.SUCCESS);

        // A purchase marked invalid grants nothing and is never acknowledged.
        a.billingListener.onPurchases(success, allLock(false, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ProStatus.isPro(a));
        assertTrue(acknowledged.isEmpty());

        // A failed result in state ERROR_OWNED with a valid purchase still grants pro, and that
        // purchase is already acknowledged, so nothing is sent.
        a.billingListener.onPurchases(new BillingEasyResult(false, BillingEasyResult.State.ERROR_OWNED),
                allLock(true, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProStatus.isPro(a));
        assertTrue(acknowledged.isEmpty());

        // Only a valid purchase that is not yet acknowledged gets its token acknowledged, exactly
        // once.
        a.billingListener.onPurchases(success, allLock(true, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("token-truefalse"), acknowledged);
        c.pause().stop().destroy();
    }
}
