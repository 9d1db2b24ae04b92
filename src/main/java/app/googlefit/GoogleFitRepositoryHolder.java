/*
 * Carries a single GoogleFitProvider reference, fixed at construction.
 */
package app.googlefit;

public final class GoogleFitRepositoryHolder {
    public final GoogleFitProvider repository;

    public GoogleFitRepositoryHolder(final GoogleFitProvider repository) {
        this.repository = repository;
    }
}
