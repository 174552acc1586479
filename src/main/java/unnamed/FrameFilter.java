/*
 * A frame entry, adding iconUri, the image FrameAdapter loads for the item.
 */
package unnamed;

public class FrameFilter extends FilterEntry {
    public String iconUri;
}
