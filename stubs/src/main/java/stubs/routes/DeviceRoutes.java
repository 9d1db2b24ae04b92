// A stand-in for the real backends, for local runs and tests: push-notification device tokens.
package stubs.routes;

import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * /api/v1/updateDeviceToken (form) and /api/v4/update-token (multipart). With a session token the
 * device token is stored on that user; with none it is kept as an anonymous device (the first app's
 * messaging service may send it before login); with an unknown session token the answer is 401.
 */
public final class DeviceRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.open("POST", "/api/v1/updateDeviceToken", r -> update(r, state));
        routes.open("POST", "/api/v4/update-token", r -> update(r, state));
    }

    private Reply update(Request r, State state) {
        String device = r.opt("device_token");
        String os = r.opt("os_type") == null ? "android" : r.opt("os_type");
        String session = r.presentedToken();
        User u = session == null ? null : state.userForToken(session);
        if (session != null && u == null) return Reply.unauthorized("Token mismatch");
        if (device == null) return Reply.fail("The device token field is required.");
        synchronized (state) {
            if (u != null) {
                u.deviceToken = device;
                u.osType = os;
            } else {
                state.anonymousDevices.put(device, os);
            }
        }
        return Reply.ok(u != null ? "Device token saved for " + u.name : "Device token saved", null);
    }
}
