package app.attrs;

/** Attribute resource ids of a styleable. */
public abstract class StyleableIds {
    /**
     * Holds a single attribute id, so index 0 is the only valid index.
     */
    public static final int[] attributeIds = {2130969686};
}
