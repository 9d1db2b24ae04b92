/*
 * Exposes fixed arrays of resource ids as static fields. secondaryIds holds the first three
 * entries of primaryIds in the same order.
 */
package app.resources;

/**
 * Resource id arrays.
 */
public abstract class ResourceIds {

    public static final int[] primaryIds = {
        2130969523,
        2130969526,
        2130969848,
        2130969859
    };

    /**
     * Contains 2130969523 and 2130969848 from primaryIds, but none of its other entries.
     */
    public static final int[] allIds = {
        2130968919,
        2130969003,
        2130969471,
        2130969472,
        2130969523,
        2130969647,
        2130969848
    };

    public static final int[] secondaryIds = {
        2130969523,
        2130969526,
        2130969848
    };

    /** LinearProgressView's attributes: progress, progress colour, track colour. */
    public static final int[] LINEAR_PROGRESS_VIEW = com.alvedex.sportsforall.R.styleable.LinearProgressView;
}
