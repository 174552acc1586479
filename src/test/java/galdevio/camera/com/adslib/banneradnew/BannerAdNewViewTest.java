/*
 * Checks BannerAdNewView inside the camera and the editor and on its own. The first test clears
 * the remote ad model so the banner falls back to its local image, swaps in a recording AdView to
 * confirm that lifecycle calls are forwarded, and then makes the user pro through the camera's
 * billing so that later launches hide the banner container. The second test installs an
 * AdItemModel and follows loadIndex as the banner walks the items. AdConfig, BillingHelper,
 * cameraOpened, the last filter index and the preview bitmap are static, so tearDown resets every
 * one of them.
 */
package galdevio.camera.com.adslib.banneradnew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.camerafilter.lomopalaro.R;
import com.google.android.gms.ads.AdView;
import com.pelbezo.kunicam.activity.AppBaseActivity;
import com.pelbezo.kunicam.activity.PolarrCameraActivity;
import com.pelbezo.kunicam.activity.PolarrImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdItem;
import unnamed.AdItemModel;
import unnamed.BillingHelper;
import unnamed.BitmapCache;
import unnamed.Prefs;
import unnamed.ProStatus;

@RunWith(RobolectricTestRunner.class)
public class BannerAdNewViewTest {
    /**
     * SCREENS and CONTAINERS are parallel arrays: index s pairs a screen with the id of the layout
     * that holds its banner.
     */
    private static final Class<?>[] SCREENS = {PolarrCameraActivity.class, PolarrImageActivity.class};
    private static final int[] CONTAINERS = {R.id.bannerAdContainer, R.id.bannerAdsContainer};

    @After
    public void tearDown() {
        AdConfig.getInstance().adItemModel = null;
        BillingHelper.setOwnedForTest(false);
        AppBaseActivity.cameraOpened = false;
        PolarrImageActivity.Companion.setLastFilterIndex(-1);
        BitmapCache.previewBitmap = null;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> launch(int screen) {
        // The unchecked cast is needed because buildActivity takes a Class<T> and the array holds
        // Class<?>.
        ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) SCREENS[screen]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void bannerFallsBackToLocalAdAndFollowsTheScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // With a request time of now and no ad model, no config is fetched, so the banner can only
        // reach its local fallback.
        Prefs.putLong(app, "config_requesttime", System.currentTimeMillis()); // config fetched today: no download
        BitmapCache.previewBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int s = 0; s < SCREENS.length; s++) {
            ActivityController<Activity> c = launch(s);
            BannerAdNewView banner = (BannerAdNewView) ((ViewGroup) c.get().findViewById(CONTAINERS[s])).getChildAt(0);
            assertNotNull(banner.admobView);
            assertNotNull(banner.appLovinView);
            // The local image is the last child, so it is drawn above the AdMob and AppLovin
            // views.
            assertSame(banner.localAdImage, banner.getChildAt(banner.getChildCount() - 1));
            assertTrue(banner.localAdImage.isShown());

            List<String> calls = new ArrayList<>();
            // The recording view replaces the field after launch, so the forwarded calls prove the
            // banner reads admobView at each lifecycle event rather than keeping an earlier
            // reference.
            banner.admobView = new AdView(c.get()) {
                @Override public void pause() { calls.add("pause"); }
                @Override public void resume() { calls.add("resume"); }
                @Override public void destroy() { calls.add("destroy"); }
            };
            c.pause().resume().pause().stop().destroy();
            // pause, resume, pause, stop, destroy yields four calls because stop forwards nothing
            // and destroy ends in destroy.
            assertEquals(List.of("pause", "resume", "pause", "destroy"), calls);
            assertTrue(banner.destroyed);
            assertEquals(0, banner.getChildCount());
        }

        BillingHelper.setOwnedForTest(true);
        // Launching and closing the camera once is enough for its billing to record pro status,
        // which every later launch then reads.
        launch(0).pause().stop().destroy(); // its billing finds "alllock" owned: pro from now on
        assertTrue(ProStatus.isPro(app));
        for (int s = 0; s < SCREENS.length; s++) {
            ActivityController<Activity> c = launch(s);
            ViewGroup container = c.get().findViewById(CONTAINERS[s]);
            assertEquals(View.GONE, container.getVisibility());
            assertEquals(0, container.getChildCount());
            c.pause().stop().destroy();
        }
    }

    private static AdItem item(String type, int weight) {
        AdItem item = new AdItem();
        item.setType(type);
        item.weight = weight;
        return item;
    }

    @Test
    public void walkSkipsWeightZeroAndUnknownTypesAndStopsAfterTheLast() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AdItemModel model = new AdItemModel();
        model.setShowPercent(100);
        // Show percent 100 with weight 0 for admob, an unrecognised adcolony and weight 100 for
        // applovin: admob is never created, adcolony is skipped and AppLovin loads.
        model.setItems(new ArrayList<>(List.of(item("admob", 0), item("adcolony", 100), item("applovin", 100))));
        AdConfig.getInstance().adItemModel = model;

        BannerAdNewView banner = new BannerAdNewView(a);
        assertNull(banner.admobView);
        assertNotNull(banner.appLovinView);
        assertEquals(View.VISIBLE, banner.adLabel.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // After the walk loadIndex is 3, one past the last item, and no local image is made once
        // the list is exhausted.
        assertEquals(3, banner.loadIndex);
        assertNull(banner.localAdImage);

        // Torn down while AppLovin is loading: its failure starts no further source.
        model.setItems(new ArrayList<>(List.of(item("AppLovin", 100), item("admob", 100))));
        banner = new BannerAdNewView(a);
        banner.destroyAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(banner.admobView);
        // loadIndex stays at 1, so the admob item after the torn-down AppLovin load is never
        // reached.
        assertEquals(1, banner.loadIndex);
    }
}
