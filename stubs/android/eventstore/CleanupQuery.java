// Stand-in for the event-transport runtime's local store (its library is not served), merged into
// app.callbacks.SwitchCallback; the app never builds one. Only the members SwitchCallback names.
package eventstore;

/** Deletes the events stored before the cutoff time. */
public class CleanupQuery {
    public final EventStore store;
    public final int kind;
    public final long cutoffMs;

    public CleanupQuery(EventStore store, int kind, long cutoffMs) {
        this.store = store;
        this.kind = kind;
        this.cutoffMs = cutoffMs;
    }
}
