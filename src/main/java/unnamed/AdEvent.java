/*
 * Immutable event carrying the load outcome of the start-up ad.
 */
package unnamed;

/** Posted on greenrobot's default EventBus when the start-up ad has loaded or failed. */
public class AdEvent {
    public final AdLoadState state;

    public AdEvent(AdLoadState state) {
        this.state = state;
    }
}
