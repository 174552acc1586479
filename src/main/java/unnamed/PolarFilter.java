/*
 * Each preset owns a new FilterConfig; the setters write an effect's file path and strength into
 * it, and copyFrom hands another preset's config to FilterConfig.copyFrom.
 */
package unnamed;

/** A preset: a lookup table, light leak, dust, vignette, tint and contrast in one FilterConfig. */
public class PolarFilter extends FilterEntry {
    public FilterConfig config = new FilterConfig();

    public void setLookup(String path, float value) {
        config.lutFile = path;
        // Setting the path as well as the value matters: file-based items are only written once a
        // file is set.
        config.getItem(FilterType.FILTER_LOOKUP).value = value;
    }

    public void setLightLeak(String path, float value) {
        config.lightLeakFile = path;
        config.getItem(FilterType.LightLeak).value = value;
    }

    public void setDust(String path, float value) {
        config.grainFile = path;
        config.getItem(FilterType.Grain).value = value;
    }

    /** Strength of the dust overlay (FilterConfig's grain file); a later call wins over setDust's. */
    public void setGrain(float value) {
        config.getItem(FilterType.Grain).value = value;
    }

    public void setVignette(float value) {
        config.getItem(FilterType.VIGNETTE).value = value;
    }

    /**
     * Tint and contrast items start at 1 in a 0 to 2 range, per ItemMapFactory.
     */
    public void setTint(float value) {
        config.getItem(FilterType.Whitebalance_Tint).value = value;
    }

    public void setContrast(float value) {
        config.getItem(FilterType.CONTRAST).value = value;
    }

    public void copyFrom(PolarFilter other) {
        config.copyFrom(other.config);
    }
}
