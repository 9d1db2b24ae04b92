// Stand-in for the event-transport runtime's local store (its library is not served), merged into
// app.callbacks.SwitchCallback; the app never builds one. Only the members SwitchCallback names.
package eventstore;

/** Clears the store's event table. */
public class ResetQuery {
    public final EventStore store;
    public final int kind;

    public ResetQuery(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
