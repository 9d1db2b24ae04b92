/*
 * Holds two shared Variant instances, built with the arguments 3 and 4.
 */
package app.io.stream;

import common.Variant;

public abstract class StreamPools {
    public static final Variant smallPool = new Variant(3);
    public static final Variant largePool = new Variant(4);
}
