// Stand-in for Glide's DiskCacheStrategy under the app's renamed type (the real library is not served here).
package unnamed;

public final class DiskCacheStrategy {
    /**
     * Only ALL exists here. Glide also offers NONE, DATA, RESOURCE and AUTOMATIC.
     */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
