// Stand-in for CameraView's CameraListener under the app's name (the camera library is not served here).
package unnamed;

import com.otaliastudios.cameraview.PictureResult;

public abstract class CameraCallback {

    /**
     * Only two of CameraView's CameraListener callbacks exist here.
     */
    public void onCameraOpened(CameraOptions options) {
    }

    public void onPictureTaken(PictureResult result) {
    }
}
