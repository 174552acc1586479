/*
 * One constant per effect or tool; ItemMapFactory walks values() to give every constant except
 * FILTER_NONE and POLARFILTER a FilterItem.
 */
package unnamed;

/**
 * Names every effect. FILTER_NONE means no adjust tool is chosen, Grain is the dust overlay and
 * POLARFILTER a preset; neither of those two has a parameter in FilterConfig.
 */
public enum FilterType {
    FILTER_NONE, POLARFILTER, FILTER_LOOKUP, LightLeak, Grain, Gradient, MASKILTER, IFIMAGE, OTHERCONFIG,
    BRIGHTNESS, CONTRAST, SATURATION, SHARPEN, EXPOSURE, BLUR, HUE, Beautify, ColorBlend, EMBOSS,
    ThreeD_Effect, GLITCH, Whitebalance_Temp, Whitebalance_Tint, Shadowhighlight_Shadow,
    Shadowhighlight_Hightlight, LEVEL_Dark, LEVEL_Light, LEVEL_GAMMA,
    BW_RED, BW_GREEN, BW_BLUE, BW_MEGENTA, BW_YELLOW, BW_CYAN,
    HAZE_DISTANCE, HAZE_SLOPE, HAZE_R, HAZE_G, HAZE_B,
    HSV_RED, HSV_GREEN, HSV_BLUE, HSV_MEGENTA, HSV_YELLOW, HSV_CYAN,
    COLORM_RED, COLORM_GREEN, COLORM_BLUE, HSL_HUE, HSL_SATURATION, HSL_LUMINANCE,
    COLORBALANCE_REDSHIFT, COLORBALANCE_GREENSHIFT, COLORBALANCE_BLUESHIFT,
    Bilateral_BlurScale, Bilateral_DistanceFactor, Bilateral_RepeatTime,
    VIGNETTE, VIGNETTE_LOW, VIGNETTE_RANGE, FACE_GLOBAL, FACE_SMALLFACE, FACE_BIGEYE;

    /** The key of this effect's item in FilterConfig.filterItems. */
    public String getCurString() {
        // Returns the constant's own name, so renaming a constant changes its map key; CONTRAST,
        // for instance, is stored under "CONTRAST".
        return name();
    }
}
