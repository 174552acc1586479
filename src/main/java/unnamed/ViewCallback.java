/*
 * Two events: the lock state changes, and a purchase tap carrying a key string.
 */
package unnamed;

/** Events of the purchase panel (AppPurchaseView). */
public interface ViewCallback {
    void onLockStateChanged(boolean isLocked);

    void onPurchaseClick(String key);
}
