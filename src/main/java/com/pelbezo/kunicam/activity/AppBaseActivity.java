/*
 * Screen base that connects billing on create, forwards permission results to AdHelper, and keeps
 * start-up flags. A camera screen calls initBaseSettings right after super.onCreate, which marks
 * the instance and sets the shared static cameraOpened. Only that same instance clears the flag in
 * onDestroy. finishSplash sets adFlowFinished after the base class has closed the splash.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AdHelper;

import galdevio.camera.com.adslib.AdBaseActivity;

/**
 * Base of every screen: billing is set up on create, and the start-up flags the screens read
 * live here.
 */
public class AppBaseActivity extends AdBaseActivity {
    /** The camera is the first screen after the splash. */
    public boolean openCameraFirst = true;

    /** True while a camera screen exists (set by its initBaseSettings, cleared when it is destroyed). */
    public static boolean cameraOpened;

    /** False until this screen's start-up ad flow (the splash overlay) has ended. */
    public boolean adFlowFinished;

    /**
     * Per-instance mark that this screen is the camera screen; it limits which instance may clear
     * the static cameraOpened flag.
     */
    private boolean cameraScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity is set up before billing connects; every
        // subclass gets billing this way without calling it itself.
        setupBilling();
    }

    /** Called by the camera screen right after super.onCreate, before any view exists. */
    public void initBaseSettings() {
        cameraScreen = true;
        cameraOpened = true;
    }

    /**
     * The success argument is not read here; the flag is set whatever the outcome.
     */
    public void onAdFlowFinished(boolean success) {
        adFlowFinished = true;
    }

    @Override
    public void finishSplash(boolean animated) {
        super.finishSplash(animated);
        // Called after the base class has ended the splash, so adFlowFinished turns true only once
        // the overlay is gone.
        onAdFlowFinished(true);
    }

    public void openProPage() {
        startActivity(new Intent(this, AppPurchaseActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // AdHelper matches the code against the requests it issued itself and does nothing for any
        // other code.
        AdHelper.onPermissionResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Screens that never called initBaseSettings skip this, so closing a non-camera screen
        // while the camera screen is alive keeps cameraOpened true.
        if (cameraScreen) {
            cameraOpened = false;
        }
    }
}
