/*
 * Receives FilterAdapter's editor-mode taps: a newly chosen entry with its position, or a repeat
 * tap.
 */
package unnamed;

/** Taps on a filter list item. */
public interface FilterSelectListener {
    void onFilterSelected(FilterEntry entry, int position);

    /** The already selected item was tapped again. */
    void onFilterReselected();
}
