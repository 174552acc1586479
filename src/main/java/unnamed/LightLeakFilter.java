/*
 * A light-leak list entry; its class alone sets it apart, e.g. for ProStatus's per-class locks.
 */
package unnamed;

public class LightLeakFilter extends FilterEntry {
}
