/*
 * Banner source types, each with a fixed config string.
 */
package unnamed;

/** Banner ad sources; curString() is the type name used in the ad config and in prefs keys. */
public enum AdType {
    None("none"),
    Admob("admob"),
    /**
     * curString keeps this value in mixed case while the others are lower case, so it differs from
     * name() here, and also for LocalAd ("localad").
     */
    AppLovin("AppLovin"),
    LocalAd("localad"),
    Facebook("facebook"),
    UPLTV("upltv");

    private final String name;

    AdType(String name) {
        this.name = name;
    }

    public String curString() {
        return name;
    }
}
