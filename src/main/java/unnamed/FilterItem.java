/*
 * A mutable holder of one effect's numbers; the constructor takes default, min, max and step in
 * that order and starts value at the default.
 */
package unnamed;

/** One effect's setting in FilterConfig: its value, slider range and place in the config string. */
public class FilterItem {
    public float value;
    public float defaultValue;
    public float minValue;
    public float maxValue;
    /**
     * The slider's increment, e.g. 0.01 for most items and 1 for the shadow and highlight ranges.
     */
    public float stepValue;
    /** Position of this item's step in the built config string; -1 when the step is not written. */
    public int index = -1;
    /** Position among the items that share one step, from 1. */
    public int subIndex;
    // Extra numbers written after a texture blend's strength.
    public float blendX;
    public float blendY;
    public float blendZ;
    public float blendW;

    public FilterItem(float defaultValue, float minValue, float maxValue, float stepValue) {
        this.value = defaultValue;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepValue = stepValue;
    }
}
