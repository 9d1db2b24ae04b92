// Stand-in for the event-transport runtime's local store (its library is not served), merged into
// app.callbacks.SwitchCallback; the app never builds one. Only the members SwitchCallback names.
package eventstore;

/** The store of events waiting to be sent. Without the transport backend it keeps no event table. */
public class EventStore {
    public Object clock = (timing.TimeSource) System::currentTimeMillis;
    public final Config config = new Config();

    public static class Config {
        public long retentionMs = 7L * 24 * 60 * 60 * 1000;
    }

    /** Runs a query on the event table; with no table no row changes, so the count is 0. */
    public Object inTransaction(Object query) {
        return 0;
    }
}
