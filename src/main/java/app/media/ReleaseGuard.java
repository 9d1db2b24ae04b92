/*
 * Holds a volatile released flag; checkNotReleased throws IllegalStateException once it is set.
 */
package app.media;

public final class ReleaseGuard {

    // Variable declarations
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
