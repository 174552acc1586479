/*
 * Eagerly created singleton in which only restore does work, by asking BillingHelper for orders of
 * type "inapp-consumable".
 */
package unnamed;

/**
 * The camera's entry to billing. It is no second billing stack: the camera's BaseActivity already
 * connects (setupBilling, from AppBaseActivity.onCreate) and removes its listener (onDestroy), so
 * init and release have nothing left to do, and restore is that listener's order query.
 */
public class BillingManager {
    /**
     * Created when the class loads, so instance never returns null.
     */
    private static final BillingManager INSTANCE = new BillingManager();

    public static BillingManager instance() {
        return INSTANCE;
    }

    public void init() {
    }

    /** The listener's onQueryOrder grants pro for an owned "alllock". */
    public void restore() {
        BillingHelper.queryOrder("inapp-consumable");
    }

    public void release() {
    }
}
