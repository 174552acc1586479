/*
 * Combines two stores: pro, price and per-key unlock flags read from the default
 * SharedPreferences, and an in-memory map of locked selections. The map is static and never
 * persisted; it lives until clearLocked, which EditorSession.reset calls at the start of each
 * edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pro purchase state (stored in the default SharedPreferences by the billing code) and the
 * editor's locked selections: per list, the latest chosen entry that is still locked.
 */
public class ProStatus {
    private static final String KEY_PRO = "pro_purchased";
    private static final String KEY_PRICE = "pro_price";
    private static final String KEY_UNLOCKED = "unlocked_";

    /**
     * Keyed by entry class, so each list holds at most one locked entry, the latest; re-locking a
     * class keeps its first insertion order.
     */
    private static final Map<Class<?>, FilterEntry> lockedEntries = new LinkedHashMap<>();

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isPro(Context context) {
        return prefs(context).getBoolean(KEY_PRO, false);
    }

    public static void setPro(Context context, boolean pro) {
        prefs(context).edit().putBoolean(KEY_PRO, pro).apply();
    }

    public static String getPrice(Context context) {
        // An empty string means no price is stored yet.
        return prefs(context).getString(KEY_PRICE, "");
    }

    public static void setPrice(Context context, String price) {
        prefs(context).edit().putString(KEY_PRICE, price).apply();
    }

    /** Pro users have everything; otherwise an entry is unlocked only if its key was stored as such. */
    public static boolean isUnlocked(Context context, String key) {
        // The stored flag is read under KEY_UNLOCKED plus the key, so key abc reads unlocked_abc.
        return isPro(context) || prefs(context).getBoolean(KEY_UNLOCKED + key, false);
    }

    /** Records the latest selection of entry's list as locked or not. */
    public static void setLocked(FilterEntry entry, boolean locked) {
        if (locked) {
            lockedEntries.put(entry.getClass(), entry);
        } else {
            // Choosing an unlocked entry clears its list's earlier locked choice.
            lockedEntries.remove(entry.getClass());
        }
    }

    public static boolean hasLockedFilter() {
        return !lockedEntries.isEmpty();
    }

    public static List<FilterEntry> getLockedFilters() {
        // A copy, so callers cannot change the map through it.
        return new ArrayList<>(lockedEntries.values());
    }

    static void clearLocked() {
        lockedEntries.clear();
    }
}
