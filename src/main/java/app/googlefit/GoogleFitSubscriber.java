package app.googlefit;

import sources.DataSource;
import sources.DataSourceImpl;

import listeners.FitListener;

import fitness.FitnessClient;

import util.collections.LocationHolder;

/**
 * Listener that keeps the data source, session request and client it was built with. The
 * constructor requires a DataSourceImpl even though the field is typed DataSource.
 */
public final class GoogleFitSubscriber implements FitListener {
    public final DataSource dataSource;
    public final LocationHolder sessionRequest;
    public final FitnessClient client;

    public GoogleFitSubscriber(final DataSourceImpl dataSource, final LocationHolder sessionRequest, final FitnessClient client) {
        this.dataSource = dataSource;
        this.sessionRequest = sessionRequest;
        this.client = client;
    }
}
