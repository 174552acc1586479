/*
 * Splash screen that, once its layout is attached, loads remote and local configuration,
 * initializes startup and app-data state, and then launches either the camera or the image editor,
 * depending on the inherited openCameraFirst flag. After the launch is requested, it sets two
 * AdManager factors and starts session tracking from cached session data.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.camerafilter.lomopalaro.R;

import unnamed.AdManager;
import unnamed.AppDataManager;
import unnamed.BitmapCache;
import unnamed.InterstitialAdManager;
import unnamed.SessionTracker;
import unnamed.StartupHelper;

import galdevio.camera.com.adslib.locads.LocalConfig;

public class splashScreenActivity extends AppBaseActivity {
    public ImageView logoImageView;
    public TextView splashTextView;
    public ProgressBar progressBar;

    /**
     * This runs on the main thread. The lines after startNextScreen still execute, because
     * startActivity only queues the launch and this activity is not finished.
     */
    private void initApp() {
        LocalConfig.instance().downloadLocalConfig(this);
        StartupHelper.init(this);
        // load comes before update, so update works on the data that was just loaded.
        AppDataManager.getInstance().load();
        AppDataManager.getInstance().update();
        startNextScreen();
        AdManager.firstFactor = 3.0;
        AdManager.secondFactor = 3.0;

        SessionTracker.start(BitmapCache.getSessionData(this));
    }

    public final void startNextScreen() {
        InterstitialAdManager.getInstance().preload(this);
        // When openCameraFirst is true, the camera screen opens; otherwise the image editor opens.
        // The interstitial ad preload starts just before either launch.
        startActivity(openCameraFirst ? new Intent(this, PolarrCameraActivity.class) : new Intent(this, PolarrImageActivity.class));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        logoImageView = findViewById(R.id.logoimageview);
        splashTextView = findViewById(R.id.splashtextview);
        progressBar = findViewById(R.id.progress_circular);

        // Posting to the logo view defers initialization until after onCreate returns and the view
        // is attached, so the splash layout is shown first.
        logoImageView.post(this::initApp);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
