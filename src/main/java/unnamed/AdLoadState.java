/*
 * Outcome of a start-up ad load, carried by AdEvent.
 */
package unnamed;

public enum AdLoadState {
    AdLoadSuccess,
    AdLoadFailed
}
