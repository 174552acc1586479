/*
 * Keeps the lower-case flavour names in one place so checks share a single spelling.
 */
package unnamed;

/** Flavour names of the app family, as AppIdentity.getFlavor reports them (compared ignoring case). */
public class Flavors {
    public static final String KODA = "koda";
    public static final String ANALOG = "analog";
    public static final String CANON = "canon";
}
