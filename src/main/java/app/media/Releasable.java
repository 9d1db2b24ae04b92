/*
 * Declares one accessor for the ReleaseGuard an implementer exposes.
 */
package app.media;

public interface Releasable {

    ReleaseGuard getReleaseGuard();
}
