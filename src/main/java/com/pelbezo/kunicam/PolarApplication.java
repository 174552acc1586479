/*
 * Registers an image loader with the CGE native library so that the library's image requests are
 * served from the app's assets, and hands the application to AppContextHolder as soon as a base
 * context exists. The loader is created with the application object, and it is installed once in
 * onCreate.
 */
package com.pelbezo.kunicam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.AppContextHolder;

import galdevio.camera.com.adslib.AdBaseApplication;

public class PolarApplication extends AdBaseApplication {

    /**
     * loadImage treats the name as a path inside the assets folder and decodes it with
     * BitmapFactory. Any Throwable, such as a missing asset or a read error, is logged and turned
     * into a null bitmap instead of being passed on to the native caller.
     */
    public CGENativeLibrary.LoadImageCallback imageLoader = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String name, Object arg) {
            Log.i("libCGE_java", "Loading file: " + name);
            try (InputStream in = getAssets().open(name)) {
                return BitmapFactory.decodeStream(in);
            } catch (Throwable e) {
                Log.e("libCGE_java", "Can not open file " + name);
                return null;
            }
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache");
        }

        @Override
        public String loadText(String filename) {
            return "";
        }
    };

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs after super so that the base context is already attached when the holder
        // receives the application, before any onCreate code.
        AppContextHolder.attach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CGENativeLibrary.setLoadImageCallback(imageLoader, null);
    }
}
