// Stand-in for a media library internal (not served) merged into app.callbacks.SwitchCallback by an obfuscator:
// a listener told of a changed MediaRequest.
package app.callbacks;

public interface PlayerListener {
    void onRequestChanged(MediaRequest request, int code);
}
