// Stand-in for the event-transport runtime's local store (its library is not served), merged into
// app.callbacks.SwitchCallback; the app never builds one. Only the members SwitchCallback names.
package timing;

public interface TimeSource {
    long now();
}
