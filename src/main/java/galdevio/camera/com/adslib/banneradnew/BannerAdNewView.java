/*
 * Fills a banner slot with one ad, trying in turn an AdMob banner, an AppLovin MAX banner or a
 * local image loaded with Glide, following the order and percent weights of the configured ad item
 * list. Construction shows the local item first, then either forces AppLovin or, after a
 * show-percent roll, walks the list through loadNextSource. A network's load failure posts back to
 * the main thread and advances to the next item. A success moves the winning view to the bottom,
 * moves the others offscreen and records its load time in prefs. loadIndex, currentAdType and
 * destroyed are shared by the loaders and callbacks, and destroyAds sets destroyed so pending
 * callbacks stop the chain.
 */
package galdevio.camera.com.adslib.banneradnew;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.camerafilter.lomopalaro.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.AdAnalytics;
import unnamed.AdConfig;
import unnamed.AdItem;
import unnamed.AdItemModel;
import unnamed.AdType;
import unnamed.DebugLog;
import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.LinkOpener;
import unnamed.Prefs;
import unnamed.ViewUtils;

import galdevio.camera.com.adslib.cjava.AdsKey;

public class BannerAdNewView extends FrameLayout {
    /**
     * Holds a tag string that no code here reads.
     */
    public String logTag = "BannerAdNewView";

    public BannerAdNewView(Context context) {
        super(context);
        // Instance field initializers have already run here, so forceAppLovin is still false and
        // this call takes the weighted path.
        loadInitialAd();
    }

    public BannerAdNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadInitialAd();
    }

    /**
     * Each ad view is null until its create method first runs and is set back to null by
     * destroyAds, so every use is null-checked.
     */
    public AdView admobView;
    public MaxAdView appLovinView;

    public ImageView localAdImage;

    /**
     * Only the network load callbacks and the reset paths change this, so it stays None while only
     * the local image is shown.
     */
    public AdType currentAdType = AdType.None;


    /**
     * Reads AdConfig on every call, so callers each get the current config. When the config or its
     * item list is missing, it builds a default with showPercent 100 and five types in a fixed
     * order. loadNextSource acts on only three of those types and skips the rest.
     */
    private AdItemModel getAdItemModel() {
        try {
            AdItemModel adm = AdConfig.getInstance().getAdItemModel();
            if (adm == null || adm.getItems() == null) {
                adm = new AdItemModel();
                // With 100, loadInitialAd's roll of 0..99 is always below it, so the default
                // config always starts the source walk.
                adm.setShowPercent(100);

                ArrayList<AdItem> items = new ArrayList<>();

                AdItem itemfb = new AdItem();
                itemfb.setType("facebook");
                items.add(itemfb);

                AdItem itemadmob = new AdItem();
                itemadmob.setType("admob");
                items.add(itemadmob);

                AdItem itemadcolony = new AdItem();
                itemadcolony.setType("adcolony");
                items.add(itemadcolony);

                AdItem itemapplovin = new AdItem();
                itemapplovin.setType("AppLovin");
                items.add(itemapplovin);

                AdItem itemlocalad = new AdItem();
                itemlocalad.setType("localad");
                items.add(itemlocalad);
                adm.setItems(items);
            }
            return adm;
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
        // On any exception an empty model is returned, which is why loadNextSource checks
        // getItems() for null.
        return new AdItemModel();

    }

    private AdSize getAdSize() {
        Display display = ((Activity) (getContext())).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp for the adaptive size, e.g. 1080 px at
        // density 2.75 gives 392 dp. The cast requires the view's context to be an Activity.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(getContext(), adWidth);
    }


    /**
     * Returns the first item whose type matches LocalAd ignoring case. It returns null when there
     * is none or the lookup throws, and loadLocalAd treats that null as nothing to show.
     */
    private AdItem getLocalAdModel() {
        try {
            AdItemModel adm = getAdItemModel();
            ArrayList<AdItem> items = adm.getItems();
            for (int i = 0; i < items.size(); i++) {
                AdItem item = items.get(i);
                if (item.getType().equalsIgnoreCase(AdType.LocalAd.curString())) {
                    return item;
                }
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

        return null;
    }

    public final void createAdmobBanner() {
        try {
            // Builds the view only once, so repeated loadAdmob calls reuse the same AdView and
            // listener. The size is the fixed BANNER size.
            if (admobView == null) {
                admobView = new AdView(getContext());
                String key = AdsKey.getAdmobBannerKey2(getContext());
                admobView.setAdUnitId(key);
                admobView.setAdSize(AdSize.BANNER);
                admobView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Posting to the main looper keeps the chain and its view changes on the
                        // UI thread. This callback does not check destroyed, but loadNextSource
                        // itself returns once destroyed is set.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            DebugLog.log("admob adslib newbannerad failed " + loadAdError.getMessage());
                            AdAnalytics.log(AdAnalytics.ADMOB, AdAnalytics.CATEGORY_BANNER, AdAnalytics.FAILED);
                            loadNextSource();
                        });

                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Checked before posting so a load that finishes after destroyAds does not
                        // place a view that was already removed.
                        if (destroyed == true) {
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(() -> {
                            DebugLog.log("admob adslib newbannerad loaded ");
                            AdAnalytics.log(AdAnalytics.ADMOB, AdAnalytics.CATEGORY_BANNER, AdAnalytics.LOADED);
                            currentAdType = AdType.Admob;
                            updateLayout(AdType.Admob);
                            saveLoadTime(currentAdType, System.currentTimeMillis());
                        });
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        DebugLog.log("admob adslib newbannerad onAdOpened");

                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        DebugLog.log("admob adslib newbannerad click ");
                        AdAnalytics.log(AdAnalytics.ADMOB, AdAnalytics.CATEGORY_BANNER, AdAnalytics.CLICKED);
                    }
                });

                // Attaches the new view at once but invisible. It only becomes the shown ad when
                // onAdLoaded calls updateLayout.
                showAdType(AdType.Admob);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }

    public final void createAppLovinBanner() {
        try {
            // Same single-creation rule as the AdMob banner. The ad unit id comes from AdsKey and
            // is fixed for this view's life.
            if (appLovinView == null) {
                String adUnitId = AdsKey.getAppLovinBannerAdKey2(getContext());
                appLovinView = new MaxAdView(adUnitId, getContext());
                appLovinView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdExpanded(MaxAd ad) {

                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        if (destroyed == true) {
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(() -> {
                            DebugLog.log("applovin adslib newbannerad loaded");
                            currentAdType = AdType.AppLovin;
                            updateLayout(AdType.AppLovin);
                            saveLoadTime(currentAdType, System.currentTimeMillis());
                            AdAnalytics.log(AdAnalytics.APPLOVIN, AdAnalytics.CATEGORY_BANNER, AdAnalytics.LOADED);
                        });
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        DebugLog.log("applovin bannerad display");
                        AdAnalytics.log(AdAnalytics.APPLOVIN, AdAnalytics.CATEGORY_BANNER, AdAnalytics.DISPLAYED);
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        DebugLog.log("applovin bannerad dismiss");
                        AdAnalytics.log(AdAnalytics.APPLOVIN, AdAnalytics.CATEGORY_BANNER, AdAnalytics.HIDDEN);
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        DebugLog.log("applovin adslib newbannerad click");
                        // A click clears the stored load time for AppLovin by writing 0, the same
                        // value destroyAds writes for other types.
                        saveLoadTime(AdType.AppLovin, 0);
                        AdAnalytics.log(AdAnalytics.APPLOVIN, AdAnalytics.CATEGORY_BANNER, AdAnalytics.CLICKED);
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        if (destroyed == true) {
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(() -> {
                            DebugLog.log("applovin adslib newbannerad failed");
                            AdAnalytics.log(AdAnalytics.APPLOVIN, AdAnalytics.CATEGORY_BANNER, AdAnalytics.FAILED);
                            // A failure moves on to the next configured item. If this was the last
                            // one, loadNextSource returns and the slot keeps whatever is already
                            // shown.
                            loadNextSource();
                        });
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                    }
                });
                // Showing the AppLovin type also makes updateLabel add the "AD" label, so the
                // label appears when the view is created, before any load.
                showAdType(AdType.AppLovin);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }


    public final void createLocalAdImage() {
        try {
            if (localAdImage == null) {
                // Created once and reused. loadLocalAd may run twice (from loadInitialAd and again
                // from the list walk) without adding a second image.
                localAdImage = new ImageView(getContext(), null);
                localAdImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                showAdType(AdType.LocalAd);

            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }

    /**
     * Set only by destroyAds and never cleared by this class, so after destroy loadNextSource does
     * nothing.
     */
    public boolean destroyed = false;

    public void destroyAds() {
        try {
            destroyed = true;
            DebugLog.log(" adslib newbannerad destory ads");

            // Clears stored load times for Facebook, Admob and UPLTV by writing 0. The AppLovin
            // key is left as is.
            saveLoadTime(AdType.Facebook, 0);
            saveLoadTime(AdType.Admob, 0);
            saveLoadTime(AdType.UPLTV, 0);

            currentAdType = AdType.None;


            // Destroys each network view through its SDK before dropping the reference. The image
            // has no destroy call and is only unreferenced, and removeAllViews then detaches
            // everything, including the label.
            if (admobView != null) {
                admobView.destroy();
                admobView = null;
            }

            if (appLovinView != null) {
                appLovinView.destroy();
                appLovinView = null;
            }


            if (localAdImage != null) {
                localAdImage = null;
            }

            removeAllViews();


        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }


    /**
     * Index of the next list item to try. It advances before each attempt, so a failure callback
     * continues with the following item.
     */
    public int loadIndex = 0;

    public void loadInitialAd() {
        try {
            // The local item is shown first, so the slot has content while the networks load. A
            // network that loads later replaces it through updateLayout.
            loadLocalAd(getLocalAdModel());

            if (forceAppLovin) {
                loadAppLovin();
                return;
            }

            int showPercent = getAdItemModel().getShowPercent();
            // nextInt(100) gives 0..99, so showPercent acts as a percent chance. With showPercent
            // 70, rolls 0..69 start loading and rolls 70..99 leave only the local ad.
            int roll = new Random().nextInt(100);
            if (roll >= showPercent) {
                return;
            }
            resetAndLoad();


        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }


    }

    public final void resetAndLoad() {
        // Starts the walk again from the first item and forgets the current type. Views already
        // created stay attached and are reused.
        loadIndex = 0;
        currentAdType = AdType.None;

        loadNextSource();
    }

    // Walks the configured ad sources in order, each picked with its weight as a percent chance.
    public final void loadNextSource() {
        try {

            if (destroyed == true) {
                return;
            }

            if (getAdItemModel().getItems() == null) {
                return;
            }

            // The walk ends quietly once every item has been tried, e.g. after the fifth item of
            // the default list.
            if (loadIndex >= getAdItemModel().getItems().size()) {
                return;
            }

            AdItem item = getAdItemModel().getItems().get(loadIndex);

            loadIndex++;
            // A fresh roll per item. With weight 30, a roll of 45 skips to the next item and a
            // roll of 12 loads this source. Weight 0 never loads and 100 always does.
            int roll = new Random().nextInt(100);
            if (item.getType().equalsIgnoreCase(AdType.Admob.curString())) {
                if (roll < item.getWeight()) {
                    loadAdmob();
                } else {
                    loadNextSource();
                }
            } else if (item.getType().equalsIgnoreCase(AdType.AppLovin.curString())) {
                if (roll < item.getWeight()) {
                    loadAppLovin();
                } else {
                    loadNextSource();
                }
            } else if (item.getType().equalsIgnoreCase(AdType.LocalAd.curString())) {
                if (roll < item.getWeight()) {
                    // Loading the local image does not call loadNextSource again, so the walk
                    // stops at this item.
                    loadLocalAd(item);
                } else {
                    loadNextSource();
                }
            } else {
                // Types other than the three handled here are skipped by recursing, with loadIndex
                // already advanced.
                loadNextSource();
            }


        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }


    }

    /**
     * Makes loadInitialAd go straight to AppLovin and skip the roll and the list. It only matters
     * when loadInitialAd runs after this field has been set.
     */
    public boolean forceAppLovin = false;


    /**
     * Pause and resume reach only the AdMob view. The AppLovin view and the image are not touched.
     */
    public void pauseAds() {
        try {
            if (admobView != null) {
                admobView.pause();
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }

    public void resumeAds() {
        try {
            if (admobView != null) {
                admobView.resume();
            }
        } catch (Throwable ex) {

            ErrorLogger.log(ex);
        }

    }

    public final void addAdToLayout(View adview) {
        try {
            // Every ad view gets the same box, wrap-content wide and 50 dp tall, centred in this
            // layout.
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(getContext(), 50.0F));
            adParams.gravity = Gravity.CENTER;
            addView(adview, adParams);
            // Added invisible, so attaching a view never shows it. Placement and visibility are
            // set later by updateLayout.
            adview.setVisibility(INVISIBLE);
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }

    public String loadedTimePrefix = "Banner_AD_LOADEDTIME";

    public final void saveLoadTime(AdType type, long time) {
        // The key is the prefix plus the type's string, one entry per ad type. The value is a
        // millisecond timestamp, or 0 to clear it.
        Prefs.putLong(getContext(), loadedTimePrefix + type.curString(), time);
    }

    public final void showAdType(AdType type) {
        try {
            if (type == AdType.Admob) {
                if (admobView != null) {
                    addAdToLayout(admobView);
                    admobView.resume();
                }
            } else if (type == AdType.AppLovin) {
                if (appLovinView != null) {
                    addAdToLayout(appLovinView);
                }
            } else {
                if (localAdImage != null) {
                    localAdImage.setClickable(true);
                    addAdToLayout(localAdImage);
                }
            }

            // Runs for every type so the "AD" label is shown only when AppLovin is the type being
            // attached.
            updateLabel(type);
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }


    }

    public TextView adLabel;

    public final void updateLabel(AdType type) {
        try {
            // The label is created once, on the first AppLovin call, and later calls only hide or
            // re-show it.
            if (type != AdType.AppLovin) {
                if (adLabel != null) {
                    adLabel.setVisibility(GONE);
                }
            } else {
                if (adLabel == null) {
                    int dp2 = DensityUtils.dp2px(getContext(), 2.0F);
                    adLabel = new TextView(getContext());
                    FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    labelParams.gravity = Gravity.START | Gravity.TOP;
                    addView(adLabel, labelParams);
                    adLabel.setText("AD");
                    adLabel.setPadding(dp2, 0, dp2, 0);
                    adLabel.setTextColor(Color.WHITE);
                    adLabel.setBackgroundResource(R.drawable.ad_label_background);
                    adLabel.setTextSize(8.0F);
                } else {
                    // Views added after the label would cover it, so it is raised again on each
                    // AppLovin call.
                    adLabel.bringToFront();
                }
                adLabel.setVisibility(VISIBLE);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }

    /**
     * Puts the given type's view in place and pushes every other existing view offscreen, 50 dp
     * being the banner height. Calling it with AdType.None moves all three away.
     */
    public final void updateLayout(AdType type) {
        try {
            if (type == AdType.Admob) {
                if (admobView != null) {
                    ViewUtils.placeBottom(admobView, DensityUtils.dp2px(getContext(), 50.0F));
                    admobView.resume();
                }
            } else {
                if (admobView != null) {
                    ViewUtils.placeOffscreen(admobView, DensityUtils.dp2px(getContext(), 50.0F));
                }
            }


            if (type == AdType.AppLovin) {
                if (appLovinView != null) {
                    ViewUtils.placeBottom(appLovinView, DensityUtils.dp2px(getContext(), 50.0F));

                }
            } else {
                if (appLovinView != null) {
                    ViewUtils.placeOffscreen(appLovinView, DensityUtils.dp2px(getContext(), 50.0F));

                }

            }


            if (type == AdType.LocalAd) {
                if (localAdImage != null) {
                    // The local image is made visible and raised rather than repositioned, undoing
                    // the INVISIBLE set when it was attached.
                    localAdImage.setVisibility(VISIBLE);
                    localAdImage.bringToFront();
                }

            } else {
                if (localAdImage != null) {
                    ViewUtils.placeOffscreen(localAdImage, DensityUtils.dp2px(getContext(), 50.0F));
                }

            }


        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }


    }

    public final void loadAdmob() {
        try {
            createAdmobBanner();
            if (admobView != null) {
                DebugLog.log("admob adslib newbannerad start load ");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // The request configuration is set process-wide through MobileAds before each
                // load, with the test device list given here.
                RequestConfiguration.Builder configBuilder = new RequestConfiguration.Builder();
                List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
                configBuilder.setTestDeviceIds(testDeviceIds);
                MobileAds.setRequestConfiguration(configBuilder.build());
                admobView.loadAd(requestBuilder.build());
                // The request is logged only after loadAd returns without throwing. A throw goes
                // to ErrorLogger and the chain does not advance.
                AdAnalytics.log(AdAnalytics.ADMOB, AdAnalytics.CATEGORY_BANNER, AdAnalytics.REQUEST);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }


    }

    public final void loadAppLovin() {
        try {
            createAppLovinBanner();
            if (appLovinView != null) {
                DebugLog.log("Applovin adslib newbannerad start load ");
                AdAnalytics.log(AdAnalytics.APPLOVIN, AdAnalytics.CATEGORY_BANNER, AdAnalytics.REQUEST);
                appLovinView.loadAd();
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }


    public final void loadLocalAd(AdItem item) {
        // A null item, as returned when no local entry exists, shows nothing and creates no image
        // view.
        if (item == null) {
            return;
        }


        try {
            createLocalAdImage();

            if (localAdImage != null) {
                DebugLog.log("local adslib newbannerad start load ");
                // The image is placed before Glide has fetched anything, so the slot shows an
                // empty image until the download completes. currentAdType is left unchanged.
                updateLayout(AdType.LocalAd);
                // Glide runs only for a non-empty URL. Otherwise the view keeps whatever it showed
                // before.
                if (item.getImageUrl() != null && item.getImageUrl().length() > 0) {

                    Glide.with(getContext()).load(item.getImageUrl()).into(localAdImage);
                }

                if (item.getClickUrl() != null && item.getClickUrl().length() > 0) {
                    // The listener is set only when a click URL is present. Without one, a
                    // listener from an earlier local item stays attached.
                    localAdImage.setOnClickListener((View view) -> {
                        LinkOpener.open(item.getClickUrl(), view.getContext());
                    });
                }
                AdAnalytics.log(AdAnalytics.LOCAL, AdAnalytics.CATEGORY_BANNER, AdAnalytics.REQUEST);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }


    }

}
