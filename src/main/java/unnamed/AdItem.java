/*
 * Plain data holder for one waterfall source: its type, a weight and the image and click URLs. The
 * fields are public and the getters return them unchanged; only type has a setter.
 */
package unnamed;

/** One source of the banner waterfall in the ad config. */
public class AdItem {
    public String type;
    // Percent chance that the banner tries this source; an item without a weight is always tried.
    public int weight = 100;
    public String imageUrl;
    public String clickUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWeight() {
        return weight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
