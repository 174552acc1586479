// Stand-in for CameraView's CameraOptions under the app's name: the stand-in device offers nothing to query.
package unnamed;

public final class CameraOptions {
}
