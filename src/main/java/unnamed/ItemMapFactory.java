/*
 * Builds the map of FilterItems keyed as FilterConfig.filterItems expects.
 */
package unnamed;

import java.util.HashMap;

public class ItemMapFactory {

    /**
     * One item per effect, keyed by getCurString(). Each value starts at its neutral default, so an
     * untouched FilterConfig writes no effect step. File-based effects (lookup, leak, dust,
     * gradient, mask, image) start at full strength and are written once a file is set; the
     * vignette starts at 0 because its file is set from the start.
     */
    public static HashMap<String, FilterItem> createItems() {
        // Each call builds new items, so changing one map's values leaves other maps alone.
        HashMap<String, FilterItem> items = new HashMap<>();
        for (FilterType type : FilterType.values()) {
            // These two have no parameter, so every other constant gets an entry.
            if (type == FilterType.FILTER_NONE || type == FilterType.POLARFILTER) {
                continue;
            }
            FilterItem item;
            switch (type) {
                case FILTER_LOOKUP: case LightLeak: case Grain: case Gradient: case MASKILTER: case IFIMAGE:
                    item = new FilterItem(1f, 0f, 1f, 0.01f);
                    break;
                case CONTRAST: case SATURATION: case Whitebalance_Tint:
                case COLORM_RED: case COLORM_GREEN: case COLORM_BLUE:
                    // Default 1 sits in the middle of 0 to 2, so the slider can move the same
                    // distance either way.
                    item = new FilterItem(1f, 0f, 2f, 0.01f);
                    break;
                case LEVEL_Light:
                    item = new FilterItem(1f, 0f, 1f, 0.01f);
                    break;
                case LEVEL_GAMMA:
                    // Gamma 1 sits a third of the way along 0 to 3.
                    item = new FilterItem(1f, 0f, 3f, 0.01f);
                    break;
                case EXPOSURE:
                    item = new FilterItem(0f, -2f, 2f, 0.01f);
                    break;
                case SHARPEN:
                    item = new FilterItem(0f, 0f, 2f, 0.01f);
                    break;
                case Shadowhighlight_Shadow:
                    // Whole steps: shadow runs -200 to 100 and highlight -100 to 200, both
                    // starting at 0.
                    item = new FilterItem(0f, -200f, 100f, 1f);
                    break;
                case Shadowhighlight_Hightlight:
                    item = new FilterItem(0f, -100f, 200f, 1f);
                    break;
                case BRIGHTNESS: case Whitebalance_Temp: case HUE:
                case BW_RED: case BW_GREEN: case BW_BLUE: case BW_MEGENTA: case BW_YELLOW: case BW_CYAN:
                case HAZE_DISTANCE: case HAZE_SLOPE: case HAZE_R: case HAZE_G: case HAZE_B:
                case HSV_RED: case HSV_GREEN: case HSV_BLUE: case HSV_MEGENTA: case HSV_YELLOW: case HSV_CYAN:
                case HSL_HUE: case HSL_SATURATION: case HSL_LUMINANCE:
                case COLORBALANCE_REDSHIFT: case COLORBALANCE_GREENSHIFT: case COLORBALANCE_BLUESHIFT:
                    // Signed adjustments: 0 in the middle of -1 to 1.
                    item = new FilterItem(0f, -1f, 1f, 0.01f);
                    break;
                default:
                    // Everything else, such as BLUR, VIGNETTE and the FACE items, runs 0 to 1 from
                    // 0.
                    item = new FilterItem(0f, 0f, 1f, 0.01f);
            }
            // Keyed by getCurString, the same name FilterConfig looks items up by.
            items.put(type.getCurString(), item);
        }
        return items;
    }
}
