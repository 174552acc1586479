/*
 * A dust list entry; its class alone sets it apart, e.g. for ProStatus, which keys locks by class.
 */
package unnamed;

public class DustFilter extends FilterEntry {
}
