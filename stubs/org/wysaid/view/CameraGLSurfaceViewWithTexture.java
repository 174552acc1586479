// Stand-in for GPUImage-Plus's camera preview view CameraGLSurfaceViewWithTexture (no GL camera here): the type FilterConfig checks.
package org.wysaid.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class CameraGLSurfaceViewWithTexture extends GLSurfaceView {

    public CameraGLSurfaceViewWithTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here. The library applies this config to the live camera preview.
     */
    public void setFilterWithConfig(String config) {
    }

    public void setFilterIntensity(float intensity, int index) {
    }
}
