package app.ui;

/**
 * Attribute ids of a styleable declaration, in index order.
 */
public abstract class StyleableIds {

    /**
     * Each entry's position is its attribute index, so keep this order when editing.
     */
    public static final int[] attributes = {16842901, 2130968956, 2130969099, 2130969100, 2130969578, 2130969580,
            2130969581, 2130969687};
}
