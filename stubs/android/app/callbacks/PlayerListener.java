// Stand-in for a media library internal (not served) merged into app.callbacks.SwitchCallback:
// a listener told of a changed MediaRequest.
package app.callbacks;

public interface PlayerListener {
    void onRequestChanged(MediaRequest request, int code);
}
