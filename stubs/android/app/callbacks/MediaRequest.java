// Stand-in for a media library internal (not served) merged into app.callbacks.SwitchCallback:
// the request that SwitchCallback.invoke hands to a PlayerListener. The app never builds one.
package app.callbacks;

public class MediaRequest {
}
