// Stand-in for the event-transport runtime's local store (its library is not served), merged into
// app.callbacks.SwitchCallback; the app never builds one. Only the members SwitchCallback names.
package scheduling;

import eventstore.EventStore;

/** The scheduler's start-up step that resets the event store. */
public class StoreInitializer {
    public EventStore eventStore = new EventStore();
}
