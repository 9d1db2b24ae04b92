package app.callbacks2;

/**
 * TypedArray indices follow these positions, so keep the order unchanged.
 */
public abstract class AttributeIds {
    // Attribute resource ids of a styleable.
    public static final int[] attributeIds = {2130969209, 2130969210, 2130969380, 2130969393, 2130969526, 2130969527, 2130969848, 2130969859};
}
