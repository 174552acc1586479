/*
 * Checks for blank text; trim strips all characters up to space, so tabs count as blank too.
 */
package unnamed;

public class StringUtils {
    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
