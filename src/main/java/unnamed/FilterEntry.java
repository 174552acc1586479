/*
 * Base of every filter-list item: plain public fields set by whoever builds the lists and read by
 * the adapters and ProStatus.
 */
package unnamed;

/** One selectable item of a filter list. */
public abstract class FilterEntry {
    public LockMode lockMode;
    public String label;
    public String title;
    public int iconRes;
    public FilterType type;
    /** Asset path of the entry's file (lookup table, leak, dust or frame). */
    public String path;
    /** Thumbnail uri. */
    public String uri;

    /** The id ProStatus keeps unlocks under; titles are unique across the lists. */
    public String getKey() {
        return title;
    }
}
