/*
 * Mutable holder of the waterfall: showPercent starts at 0 and items stays null until setItems, so
 * readers must handle a null list.
 */
package unnamed;

import java.util.ArrayList;

/** The banner waterfall of the ad config: its sources in order and the percent of views that load one. */
public class AdItemModel {
    private int showPercent;
    private ArrayList<AdItem> items;

    public int getShowPercent() {
        return showPercent;
    }

    public void setShowPercent(int showPercent) {
        this.showPercent = showPercent;
    }

    public ArrayList<AdItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<AdItem> items) {
        this.items = items;
    }
}
