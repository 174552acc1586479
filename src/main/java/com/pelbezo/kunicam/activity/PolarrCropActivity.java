/*
 * Shows the bitmap left in BitmapCache by the previous screen in a CropImageView. Rotate and flip
 * buttons change that view in place. Confirming reads the cropped bitmap synchronously, stores it
 * in the cache, opens PolarrImageActivity and closes this screen. Closing without confirming
 * simply finishes and leaves the cache as it was. The two completion callbacks are registered but
 * have empty bodies.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.camerafilter.lomopalaro.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.BitmapCache;
import unnamed.ErrorLogger;

/**
 * Crop screen: it takes its input from BitmapCache.previewBitmap and writes the result back to the
 * same field for the editor.
 */
public class PolarrCropActivity extends AppBaseActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    /**
     * All view fields are assigned in onCreate right after setContentView, and they are null
     * before that.
     */
    public CropImageView cropImageView;

    public ImageButton closeButton;

    public ImageButton sureButton;

    public ImageButton rotateButton;

    public ImageButton verticalFlipButton;

    public ImageButton horizonFlipButton;


    private void rotateImage(View view) {
        // Each tap turns the image by 90 degrees more, so four taps bring it back to where it
        // started.
        cropImageView.rotateImage(90);
    }

    private void flipHorizontally(View view) {
        cropImageView.flipImageHorizontally();
    }

    private void flipVertically(View view) {
        cropImageView.flipImageVertically();
    }

    /**
     * The cached bitmap is not touched, so the previous screen's bitmap stays in
     * BitmapCache.previewBitmap.
     */
    public void cancelCrop() {
        finish();
    }

    public void saveCrop() {
        try {
            // hand the cropped bitmap over to the editor screen
            BitmapCache.previewBitmap = cropImageView.getCroppedImage();
            // The cache is written before the editor is started so that the editor reads the
            // cropped image. finish then removes this screen from the back stack.
            startActivity(new Intent(this, PolarrImageActivity.class));
            finish();
        } catch (Throwable t) {
            // If a step fails, the error is logged and the screen stays open. previewBitmap may
            // already hold the new crop if only startActivity threw.
            ErrorLogger.log(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropimage);

        cropImageView = findViewById(R.id.cropImageView);
        sureButton = findViewById(R.id.surebutton);
        closeButton = findViewById(R.id.closebutton);
        rotateButton = findViewById(R.id.rotatebutton);
        verticalFlipButton = findViewById(R.id.vertivalflipbutton);
        horizonFlipButton = findViewById(R.id.horizonflipbutton);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCrop();
            }
        });

        rotateButton.setOnClickListener(view -> rotateImage(view));

        horizonFlipButton.setOnClickListener(view -> flipHorizontally(view));

        verticalFlipButton.setOnClickListener(view -> flipVertically(view));

        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);

        // Relies on the previous screen having filled BitmapCache.previewBitmap before launching
        // this one.
        cropImageView.setImageBitmap(BitmapCache.previewBitmap);
    }

    /**
     * Intentionally no action: the crop result is read directly through getCroppedImage in
     * saveCrop, not delivered through these callbacks.
     */
    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
    }
}
