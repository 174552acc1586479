// Stand-in for CameraView's Grid under the app's name (the camera library is not served here).
package unnamed;

public enum GridMode {
    /**
     * Only OFF exists here. CameraView's Grid also has DRAW_3X3, DRAW_4X4 and DRAW_PHI.
     */
    OFF
}
