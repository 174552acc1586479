/*
 * Returns a fresh RequestOptions on each call, carrying a CenterCropTransform.
 */
package unnamed;

/** Glide options for the gallery button's thumbnail. */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions defaultOptions() {
        return new RequestOptions().transform(new CenterCropTransform());
    }
}
