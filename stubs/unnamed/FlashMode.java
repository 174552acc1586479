// Stand-in for CameraView's Flash under the app's name (the camera library is not served here).
package unnamed;

public enum FlashMode {
    /**
     * Only OFF and ON exist here. CameraView's Flash also has AUTO and TORCH.
     */
    OFF, ON
}
