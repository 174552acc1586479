// Stand-in for CameraView's Facing under the app's name (the camera library is not served here).
package unnamed;

public enum CameraFacing {
    BACK, FRONT
}
