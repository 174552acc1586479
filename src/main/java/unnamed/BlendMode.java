/*
 * Blend modes whose keywords are their lower-cased constant names.
 */
package unnamed;

import java.util.Locale;

public enum BlendMode {
    LIGHTEN, MIX, HARDLIGHT, SOFTLIGHT, OVERLAY;

    /** The engine's blend keyword, e.g. "softlight". */
    public String getEnumString() {
        // Locale.ROOT keeps HARDLIGHT as "hardlight" even under locales with special casing of the
        // letter i.
        return name().toLowerCase(Locale.ROOT);
    }
}
