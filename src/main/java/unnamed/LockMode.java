/*
 * LOCK_WATCHADVIDEO is the only mode; FilterEntry.lockMode holds it or null.
 */
package unnamed;

/** How a catalogue entry is locked for non-pro users; null means not locked. */
public enum LockMode {
    LOCK_WATCHADVIDEO
}
