/*
 * A tool list entry; its class alone sets it apart, e.g. for ProStatus's per-class locks.
 */
package unnamed;

public class ToolFilter extends FilterEntry {
}
