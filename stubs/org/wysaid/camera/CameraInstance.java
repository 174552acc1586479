// Stand-in for GPUImage-Plus's CameraInstance (no GL camera here; the camera screen uses CameraView): nothing to stop.
package org.wysaid.camera;

public class CameraInstance {
    private static final CameraInstance instance = new CameraInstance();

    public static CameraInstance getInstance() {
        return instance;
    }

    /**
     * Empty here. GPUImage-Plus's CameraInstance stops the preview and releases the device camera
     * it opened.
     */
    public void stopCamera() {
    }
}
