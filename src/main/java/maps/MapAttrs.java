/*
 * Publishes one shared static table of integer attribute identifiers for other code to read.
 */
package maps;

public abstract class MapAttrs {
    /**
     * Holds twenty-six identifiers, listed in ascending numeric order.
     */
    public static final int[] attributeIds = {
            2130968630,
            2130968655,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969317,
            2130969322,
            2130969323,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874,
            2130969875,
            2130969876,
            2130969877,
            2130969884,
            2130969917
    };
}
