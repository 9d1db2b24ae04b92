package app.theme2;

/**
 * Framework ids sort below app ids, so the array stays in ascending order.
 */
public abstract class AttributeIds {

    // Attribute ids of a styleable: framework attributes first, then the app's own
    public static final int[] attrIds = {
            16842948,
            16842987,
            16842993,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969059,
            2130969225,
            2130969552,
            2130969630,
            2130969645
    };
}
