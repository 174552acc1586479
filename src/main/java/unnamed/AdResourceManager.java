/*
 * Lazily created singleton whose release returns without doing anything.
 */
package unnamed;

/** Frees local-ad resources; the local ads here hold none beyond their views. */
public class AdResourceManager {
    private static AdResourceManager instance;

    public static AdResourceManager instance() {
        if (instance == null) {
            instance = new AdResourceManager();
        }
        return instance;
    }

    public void release() {
    }
}
