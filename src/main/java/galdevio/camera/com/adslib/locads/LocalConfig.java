/*
 * Keeps one shared, mutable set of two locally configured ads, a first slot and a second slot
 * whose fields end in 2, and binds them to Android views. downloadLocalConfig first parses the
 * JSON cached in Prefs. It then, at most once a day, downloads a new config, caches it and parses
 * it again. Parsing fills the slot fields and falls back to built-in targets and images chosen by
 * app flavor. The getters and view binders read and sometimes fill those same fields, so their
 * results depend on whether parsing has run. The binders load the image with Glide, set text, log
 * show and click events, and call StoreLauncher.openStore with the slot's URL on click.
 */
package galdevio.camera.com.adslib.locads;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.camerafilter.lomopalaro.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.ConfigDownloader;
import unnamed.DiskCacheStrategy;
import unnamed.ErrorLogger;
import unnamed.Analytics;
import unnamed.Flavors;
import unnamed.AppIdentity;
import unnamed.Prefs;
import unnamed.Priority;
import unnamed.ProStatus;
import unnamed.RequestOptions;
import unnamed.StoreLauncher;
import unnamed.StringUtils;

public class LocalConfig {


    /**
     * Builds Glide options for an image URL: 200x200 override, normal priority, cache strategy
     * ALL, with one drawable used for both the placeholder and the error image. url must be
     * non-null because contains is called on it.
     */
    public static RequestOptions getGlideOptions(String url ){

        int default_resource = R.drawable.placeholder_default;
        // The placeholder is picked by substring, for example ".../coffee_new.jpg" gets the coffee
        // placeholder and any other URL, including "", gets the default one.
        if (url.contains("coffee_new")){
            default_resource = R.drawable.placeholder_coffee;
        }


        return new RequestOptions()
                .override(200, 200)
                .placeholder(default_resource)
                .error(default_resource)
                .priority(Priority.NORMAL)
                .diskCacheStrategy( DiskCacheStrategy.ALL);
    }

    /**
     * Created lazily by instance() with no locking, and shared by every caller in the process.
     */
    public static LocalConfig localConfig;

    /**
     * Second ad slot. Filled from the keys ending in 2 and read by the methods whose names end in
     * 2 or 3.
     */
    private String myAdTitle2 = "";
    private String myAdImage2 = "";
    private String myAdContent2 = "";
    private String myAdUrl2 = "";
    private boolean needCircle2 = false;


    /**
     * First ad slot. myAdTitle is the short label (falls back to "AD"), myAdContent the display
     * name, myAdUrl the value passed to StoreLauncher.openStore.
     */
    private String myAdTitle = "";
    private String myAdContent = "";
    private String myAdImage = "";
    private String myAdUrl = "";
    private boolean needCircle = false;
    /**
     * Set only from the config. When true, the binders show the ad even when their force flag is
     * false.
     */
    private boolean needShow = false;

    /**
     * Changed only when the config has a non-null directShowAds entry, otherwise it keeps its
     * current value.
     */
    public boolean directShowAds = false;
    /**
     * Starts true and stays true unless the config holds needShowBannerAds.
     */
    public boolean needShowBannerAds = true;


    // Reads the cached config for this package and falls back to built-in ads where nothing is set.
    private String handleAdsConfigJson(Context context){
        // If the cached string is empty or not valid JSON, rootJson stays null and every later
        // block throws inside its own catch, so all fields keep their previous values and only the
        // fallbacks below apply.
        String cachedConfigJson = Prefs.getString(context, "currentAdsconfiginfo", "");
        String packageNmae = context.getPackageName();
        JSONObject rootJson = null;
        JSONObject appConfigJson = null;
        try {

            rootJson = new JSONObject(cachedConfigJson);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        try {
            appConfigJson = rootJson.getJSONObject(packageNmae);

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

        // Keys in one block are read in order, so a missing key stops the block there. For
        // example, with adtitle and adimage_new present but adurl missing, title and image are
        // updated while url, content and needCircle keep their old values.
        try{

            myAdTitle = appConfigJson.getString("adtitle");
            myAdImage = appConfigJson.getString("adimage_new");
            myAdUrl = appConfigJson.getString("adurl");
            myAdContent = appConfigJson.getString("adcontent");
            needCircle = appConfigJson.getBoolean("needCircle");

        }catch (Throwable e) {
            ErrorLogger.log(e);
        }


        try{
            // isNull is also true for an absent key, so a missing or JSON-null entry leaves the
            // field alone instead of throwing.
            if (!appConfigJson.isNull("directShowAds")){
                directShowAds = appConfigJson.getBoolean("directShowAds");
            }

        }catch (Throwable e) {
            ErrorLogger.log(e);
        }

        try{
            myAdTitle2 = appConfigJson.getString("adtitle2");
            myAdImage2 = appConfigJson.getString("adimage2_new");
            myAdUrl2 = appConfigJson.getString("adurl2");
            myAdContent2 = appConfigJson.getString("adcontent2");
            needCircle2 = appConfigJson.getBoolean("needCircle2");

        }catch (Throwable e) {
            ErrorLogger.log(e);
        }

        try{
            needShow = appConfigJson.getBoolean("needShow");

        }catch (Throwable e) {
            ErrorLogger.log(e);
        }

        try{
            needShowBannerAds = appConfigJson.getBoolean("needShowBannerAds");

        }catch (Throwable e) {
            ErrorLogger.log(e);
        }


        // Fallbacks run only when the config gave no URL. The flavor is compared ignoring case,
        // and in the KODA branch myAdTitle is not assigned.
        if (myAdUrl.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.KODA)){
                myAdUrl = "com.camerafilter.kedakcam.insta.yellowsun.retrofilter";
                myAdTitle= "AD";
                myAdContent= "Koda Cam";
                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/koda_new.png?alt=media&token=YOUR_DOWNLOAD_TOKEN_1";

            }else{
                myAdUrl = "com.camerafilter.coffeecamera.procamera";
                myAdContent= "Coffee Cam";
                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";

            }
        }


        // The second slot's fallback is chosen by the ANALOG flavor, independently of the first
        // slot's.
        if (myAdUrl2.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.ANALOG)){
                myAdUrl2 = "com.camerafilter.analogfilter.canoncam";
                myAdContent2= "Canon";
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/conon_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_3";

            }else{
                myAdUrl2 = "com.camerafilter.coffeecamera.procamera";
                myAdContent2= "Coffee Cam";
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";

            }
        }


        // The result is always an empty string; callers use the method for its side effects on the
        // fields.
        return "";
    }
    /**
     * Returns the shared object, creating it on the first call.
     */
    public static LocalConfig instance() {
        if (localConfig==null){
            localConfig=new LocalConfig();
        }
        return localConfig;
    }

    /**
     * Writes the raw text under the same key handleAdsConfigJson reads, so it must run before that
     * method is called for the new config to be parsed.
     */
    private void saveCurrentAdsConifg(final Context context,final String configJson) {
        Prefs.putString(context, "currentAdsconfiginfo", configJson);
    }

    /**
     * Called only after a successful download with non-null text, so a failed or empty download
     * leaves the old time and the next call tries again.
     */
    private void setLastConfigRequestTime(Context context){
        Prefs.putLong(context, "config_requesttime", System.currentTimeMillis());
    }

    // The remote config is fetched again only after one day has passed.
    private boolean needRequest(Context context){
        // The test is strict, for example a request made 23 hours ago, or exactly 24 hours ago,
        // gives false, and one made 25 hours ago gives true.
        long last = Prefs.getLong(context, "config_requesttime", 0);
        long now = System.currentTimeMillis();
        // Because last defaults to 0, a first run always requests.
        if (now - last > DateUtils.DAY_IN_MILLIS){
            return true;
        }
        return false;
    }


    /**
     * Parses the cache first so the fields are usable at once, even offline, then refreshes from
     * the network only when needRequest allows. Any exception in these steps is logged and not
     * rethrown.
     */
    public void downloadLocalConfig(Context context){
        try{
            AdConfig.getInstance().fetch(null);
            handleAdsConfigJson(context);
            if (needRequest(context)){
                // The callback saves the text, re-parses it into the fields and only then records
                // the request time.
                ConfigDownloader.download(context, "test_mynew2.0.txt", (success, configJson) -> {
                    if (success){
                        try{
                          if (configJson!=null){
                              saveCurrentAdsConifg(context, configJson);
                              // Fields missing from the new config keep the values from the
                              // earlier parse, because parsing only overwrites keys it finds.
                              handleAdsConfigJson(context);
                              setLastConfigRequestTime(context);
                          }
                        }catch (Throwable ee){
                            ErrorLogger.log(ee);
                        }

                    }
                });
            }

        }catch (Throwable ee){
            ErrorLogger.log(ee);
        }
    }





    /**
     * Returns the display name (myAdContent), not myAdTitle. A flavor default is stored back into
     * the field, so later callers see it too.
     */
    public String getAdTitle(Context context){

        if (myAdContent.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.KODA)){
                myAdContent="Koda Cam";

            }else{
                myAdContent="Coffee Cam";
            }
        }

        return myAdContent;
    }

    /**
     * Shares myAdContent2 with getAdTitle3. Whichever of the two first sees an empty field sets
     * the value both then return.
     */
    public String getAdTitle2(Context context){

        if (myAdContent2.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.ANALOG)){
                myAdContent2="Canon";

            }else{
                myAdContent2="Coffee Cam";
            }
        }

        return myAdContent2;
    }

    /**
     * For example, with the field empty and flavor CANON this stores "Canon Cam", and a later
     * getAdTitle2 also returns "Canon Cam".
     */
    public String getAdTitle3(Context context){

        if (myAdContent2.length()==0){
            if (AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.CANON)){
                myAdContent2="Canon Cam";

            }else{
                myAdContent2="Vintage Cam";
            }
        }

        return myAdContent2;
    }

    /**
     * Fills an empty URL with the same flavor default as handleAdsConfigJson and stores it in the
     * field.
     */
    public String getAdUrl(Context context){
        if (myAdUrl.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.KODA)){
                myAdUrl = "com.camerafilter.kedakcam.insta.yellowsun.retrofilter";
            }else{
                myAdUrl = "com.camerafilter.coffeecamera.procamera";
            }
        }
        return myAdUrl;
    }

    public String getAdUrl2(Context context){
        if (myAdUrl2.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.ANALOG)){
                myAdUrl2 = "com.camerafilter.analogfilter.canoncam";
            }else{
                myAdUrl2 = "com.camerafilter.coffeecamera.procamera";
            }
        }
        return myAdUrl2;
    }

    /**
     * Ignores the config and all fields; the result depends only on whether the flavor equals
     * CANON, ignoring case.
     */
    public String getAdUrl3(Context context){

        if (AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.CANON)){
            return "com.camerafilter.analogfilter.canoncam";
        }else {
            return "com.camerafilter.ulook";
        }
    }

    /**
     * Like getAdUrl, fills an empty image with a flavor default and keeps it in the field.
     */
    public String getImageUrl(Context context){
        if (myAdImage.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.KODA)){
                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/koda_new.png?alt=media&token=YOUR_DOWNLOAD_TOKEN_4";
            }else{

                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";
            }
        }

        return myAdImage;
    }

    public String getImageUrl2(Context context){
        if (myAdImage2.length()==0){
            if (!AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.ANALOG)){
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/conon_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_3";
            }else{
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";
            }
        }

        return myAdImage2;
    }

    /**
     * Shares myAdImage2 with getImageUrl2, so whichever runs first on an empty field fixes the
     * image both return.
     */
    public String getImageUrl3(Context context){
        if (myAdImage2.length()==0){
            if (AppIdentity.getFlavor(context).equalsIgnoreCase( Flavors.CANON)){
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/conon_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_3";
            }else{
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee.png?alt=media&token=YOUR_DOWNLOAD_TOKEN_5";
            }
        }

        return myAdImage2;
    }

    /**
     * Returns the field as is, with no fallback, so it is "" until parsing or a filling getter has
     * set it.
     */
    public String getLocalAdText(Context context){
        return myAdContent;
    }

    public String getLocalAdText2(Context context){
        return myAdContent2;
    }




    /**
     * Passes the current needCircle field, so a crop flag set by an earlier five-argument call, or
     * by the config, is reused.
     */
    public void handleConfigView(final Activity activity,
                                 final View viewRoot,
                                 ImageView logoImageView,
                                 TextView textView) {
        handleConfigView(activity, viewRoot, logoImageView,  textView,  needCircle);
    }


    /**
     * Binds the second slot. Here an empty second URL falls back by the KODA flavor, unlike
     * handleAdsConfigJson, which decides it by ANALOG.
     */
    public void handleConfigView2(final Activity activity,
                                 final View viewRoot,
                                 ImageView logoImageView,
                                 TextView textView) {
        if (myAdUrl2.length()==0){
            if (!AppIdentity.getFlavor(activity).equalsIgnoreCase( Flavors.KODA)){
                myAdUrl2 = "com.camerafilter.kedakcam.insta.yellowsun.retrofilter";
                myAdTitle2= "AD";
                myAdContent2= "Koda Cam";
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/koda_new.png?alt=media&token=YOUR_DOWNLOAD_TOKEN_4";

            }else{
                myAdUrl2 = "com.camerafilter.coffeecamera.procamera";
                myAdTitle2= "AD";
                myAdContent2= "Coffee Cam";
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";

            }
        }
        if (myAdTitle2.length()==0){
            myAdTitle2= "AD";

        }

        // The fallback above makes myAdUrl2 non-empty, so in practice the ad shows when needShow
        // is set or the user is not pro, and the view is hidden otherwise.
        if ((needShow || !ProStatus.isPro( activity))
                &&
                myAdUrl2.length()>0){
            Analytics.logEvent("LocalAds_Event", "config2", "show");
            viewRoot.setVisibility(View.VISIBLE);
            // The listener reads myAdUrl2 when clicked, so a config parsed after binding changes
            // where the click goes.
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.logEvent("LocalAds_Event", "config2", "click");
                    StoreLauncher.openStore(myAdUrl2,activity);
                }
            });

            if (logoImageView != null){
                RequestOptions picOpt = getGlideOptions(myAdImage2);

                if (needCircle2){
                    picOpt = picOpt.circleCrop();
                }

                // Any URL that has "gif" anywhere, not only as its extension, is loaded as an
                // animated GIF; the rest load as bitmaps.
                if (myAdImage2.contains("gif")){
                    Glide.with(activity).asGif()
                            .apply(picOpt)
                            .load(myAdImage2).into(logoImageView);
                }else {
                    Glide.with(activity).asBitmap()
                            .apply(picOpt)
                            .load(myAdImage2).into(logoImageView);
                }
            }

            // Shows the short label myAdTitle2, while the first-slot handleConfigView shows the
            // display name.
            if (textView != null){
                textView.setText(myAdTitle2);
            }

        }else{
            viewRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the Glide options from myAdImage before the fallback inside the six-argument overload
     * runs. For example, if myAdImage is "" at this point, the default placeholder is chosen even
     * if the fallback then sets the coffee image.
     */
    public void handleConfigViewForCardView(final Activity activity,
                                            boolean forceShow,
                                            final View viewRoot,
                                            ImageView logoImageView, TextView textView){

        handleConfigViewForCardView( activity,   forceShow, viewRoot,   logoImageView,   textView, getGlideOptions(myAdImage));

    }

    /**
     * Binds the second slot to a card using the caller's Glide options. It never changes the
     * view's visibility, so when nothing is shown the view is left as it was.
     */
    public void handleConfigViewForCardView2(final Activity activity,
                                            boolean forceShow,
                                            final View viewRoot,
                                            ImageView logoImageView,
                                            TextView textView,
                                            RequestOptions picOpt
                                            ){


        if (myAdUrl2.length()==0){
            if (!AppIdentity.getFlavor(activity).equalsIgnoreCase( Flavors.KODA)){
                myAdUrl2 = "com.camerafilter.kedakcam.insta.yellowsun.retrofilter";
                myAdTitle2= "AD";
                myAdContent2= "Koda Cam";
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/koda_new.png?alt=media&token=YOUR_DOWNLOAD_TOKEN_4";

            }else{
                myAdUrl2 = "com.camerafilter.coffeecamera.procamera";
                myAdTitle2= "AD";
                myAdContent2= "Coffee Cam";
                myAdImage2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";

            }
        }
        if (myAdTitle2.length()==0){
            myAdTitle2 = "AD";
        }
        // Unlike handleConfigView2, the pro status is not checked here; only needShow or the
        // caller's flag decide.
        if (needShow || forceShow)
        {


            Analytics.logEvent("LocalAds_Event", "config2", "show");
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.logEvent("LocalAds_Event", "config2", "click");
                    StoreLauncher.openStore(myAdUrl2,activity);
                }
            });

            if (logoImageView != null){


                if (myAdImage2.contains("gif")){
                    Glide.with(activity).asGif()
                            .apply(picOpt)
                            .load(myAdImage2).into(logoImageView);
                }else {
                    Glide.with(activity).asBitmap()
                            .apply(picOpt)
                            .load(myAdImage2).into(logoImageView);
                }
            }

            // Prefers the display name and uses the "AD" label only when the name is blank.
            if (textView != null){
                if (!StringUtils.isBlank(myAdContent2)) {
                    textView.setText(myAdContent2);
                } else {
                    textView.setText(myAdTitle2);
                }
            }

        }
    }


    /**
     * Makes a new clickable FrameLayout on every call and logs a show event each time. It applies
     * no fallback, so it shows whatever myAdImage holds at that moment.
     */
    public FrameLayout handleConfigViewForIcon(final Context context){
        Analytics.logEvent("LocalAds_Event", "config", "show");
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Analytics.logEvent("LocalAds_Event", "config", "click");
                StoreLauncher.openStore(myAdUrl,context);
            }
        });

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image fills its parent and is center-cropped.
        frameLayout.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (myAdImage.contains("gif")){
            Glide.with(context).asGif()
                    .apply(getGlideOptions(myAdImage))
                    .load(myAdImage).into(imageView);
        }else{
            Glide.with(context).asBitmap()
                    .apply(getGlideOptions(myAdImage))
                    .load(myAdImage).into(imageView);
        }
        return frameLayout;
    }


    /**
     * Same as handleConfigViewForIcon, but for the second slot's image and URL.
     */
    public FrameLayout handleConfigViewForIcon2(final Context context){
        Analytics.logEvent("LocalAds_Event", "config2", "show");
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Analytics.logEvent("LocalAds_Event", "config2", "click");
                StoreLauncher.openStore(myAdUrl2,context);
            }
        });

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frameLayout.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (myAdImage2.contains("gif")){
            Glide.with(context).asGif()
                    .apply(getGlideOptions(myAdImage2))
                    .load(myAdImage2).into(imageView);
        }else{
            Glide.with(context).asBitmap()
                    .apply(getGlideOptions(myAdImage2))
                    .load(myAdImage2).into(imageView);
        }
        return frameLayout;
    }

    /**
     * Sets the short label, which may still be "" if no config or fallback has filled it.
     */
    public void setScreenAdsTextToView(TextView textView)  {
        if (textView != null){
            textView.setText(myAdTitle);
        }
    }


    /**
     * Stores the crop flag in the shared field, so it lasts beyond this call. For example, calling
     * with true makes later four-argument calls crop to a circle too.
     */
    public void handleConfigView(final Activity activity,
                                 final View viewRoot,
                                 ImageView logoImageView,
                                 TextView textView,
                                 boolean needCircle) {
        this.needCircle = needCircle;
        // Forces display for any user who is not pro.
        handleConfigView((! ProStatus.isPro( activity)),activity, viewRoot, logoImageView,  textView);
    }

    /**
     * Forces display for users who are not pro and uses options built from myAdImage before any
     * fallback runs.
     */
    public void handleConfigViewForCardView(final Activity activity,
                                            final View viewRoot,
                                            ImageView logoImageView, TextView textView){

        handleConfigViewForCardView( activity,   !ProStatus.isPro( activity), viewRoot,   logoImageView,   textView, getGlideOptions(myAdImage));

    }

    /**
     * Binds the first slot to a card with the caller's options. Like the second-slot version, it
     * never changes visibility and leaves the view alone when nothing is shown.
     */
    public void handleConfigViewForCardView(final Activity activity,
                                            boolean forceShow,
                                            final View viewRoot,
                                            ImageView logoImageView,
                                            TextView textView,
                                            RequestOptions picOpt
                                            ){


        // Reached only while myAdUrl is empty, for example before handleAdsConfigJson has run,
        // since that method already fills the URL.
        if (myAdUrl.length()==0){
            if (!AppIdentity.getFlavor(activity).equalsIgnoreCase( Flavors.KODA)){
                myAdUrl = "com.camerafilter.kedakcam.insta.yellowsun.retrofilter";
                myAdTitle= "AD";
                myAdContent= "Koda Cam";
                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/koda_new.png?alt=media&token=YOUR_DOWNLOAD_TOKEN_4";

            }else{
                myAdUrl = "com.camerafilter.coffeecamera.procamera";
                myAdTitle= "AD";
                myAdContent= "Coffee Cam";
                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";

            }
        }
        if (myAdTitle.length()==0){
            myAdTitle = "AD";
        }
        if (needShow || forceShow)
        {


            Analytics.logEvent("LocalAds_Event", "config", "show");
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.logEvent("LocalAds_Event", "config", "click");
                    StoreLauncher.openStore(myAdUrl,activity);
                }
            });

            if (logoImageView != null){


                if (myAdImage.contains("gif")){
                    Glide.with(activity).asGif()
                            .apply(picOpt)
                            .load(myAdImage).into(logoImageView);
                }else {
                    Glide.with(activity).asBitmap()
                            .apply(picOpt)
                            .load(myAdImage).into(logoImageView);
                }
            }

            // Prefers the display name and uses the "AD" label only when the name is blank.
            if (textView != null){
                if (!StringUtils.isBlank(myAdContent)) {
                    textView.setText(myAdContent);
                } else {
                    textView.setText(myAdTitle);
                }
            }

        }
    }


    /**
     * Main first-slot binder. It fills defaults, then either shows the view with a click handler,
     * image and text, or sets it to GONE.
     */
    public void handleConfigView(boolean forceShow,final Activity activity,
                                 final View viewRoot,
                                 ImageView logoImageView,
                                 TextView textView) {
        // This fallback uses a different name ("KODA CAM") and image from handleAdsConfigJson's,
        // so the result depends on which of the two filled the empty URL first.
        if (myAdUrl.length()==0){
            if (!AppIdentity.getFlavor(activity).equalsIgnoreCase( Flavors.KODA)){
                myAdUrl = "com.camerafilter.kedakcam.insta.yellowsun.retrofilter";
                myAdTitle= "AD";
                myAdContent= "KODA CAM";
                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/kodafilm.png?alt=media&token=YOUR_DOWNLOAD_TOKEN_6";

            }else{
                myAdUrl = "com.camerafilter.coffeecamera.procamera";
                myAdTitle= "AD";
                myAdContent= "Coffee Cam";
                myAdImage = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/coffee_new.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2";

            }
        }
        if (myAdTitle.length()==0){
            myAdTitle= "AD";

        }

        if (needShow || forceShow){
            Analytics.logEvent("LocalAds_Event", "config", "show");
            viewRoot.setVisibility(View.VISIBLE);
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.logEvent("LocalAds_Event", "config", "click");
                    StoreLauncher.openStore(myAdUrl,activity);
                }
            });

            if (logoImageView != null){

                RequestOptions picOpt = getGlideOptions(myAdImage);


                // The crop applies to this slot's image only, and the flag comes from the shared
                // field written by the config or by the five-argument overload.
                if (needCircle){
                    picOpt = picOpt.circleCrop();
                }


                if (myAdImage.contains("gif")){
                    Glide.with(activity).asGif()
                            .apply(picOpt)
                            .load(myAdImage).into(logoImageView);
                }else {
                    Glide.with(activity).asBitmap()
                            .apply(picOpt)
                            .load(myAdImage).into(logoImageView);
                }
            }

            if (textView != null){
                textView.setText(myAdContent);
            }

        }else{
            // Hiding here, unlike the card variants, means a view shown by an earlier call is
            // removed again once neither flag is set.
            viewRoot.setVisibility(View.GONE);
        }
    }




}
