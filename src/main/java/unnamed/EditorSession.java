/*
 * One eagerly created shared instance; reset clears ProStatus's locked selections so none from an
 * earlier edit carries into the next.
 */
package unnamed;

/** State of the current edit; each editor screen starts a new one. */
public class EditorSession {
    private static final EditorSession instance = new EditorSession();

    public static EditorSession getInstance() {
        return instance;
    }

    /** Forgets the previous edit's locked selections. */
    public void reset() {
        ProStatus.clearLocked();
    }
}
