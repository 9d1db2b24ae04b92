// A stand-in for the real backends, for local runs and tests: the pictures the answers name.
package stubs.routes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import stubs.Multipart;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * GET of a path ending in .png, .jpg, .jpeg or .webp that no route names: the file a user uploaded to that path, as
 * uploaded, otherwise a plain placeholder (one solid colour). The programs put most image paths on their media host;
 * where a screen loads the value as it stands, the answer names the full URL on this server (url).
 */
public final class MediaRoutes implements Route.Area {
    private static final Map<State, Map<String, Multipart.Part>> UPLOADS = new WeakHashMap<>();
    private static byte[] placeholder;

    @Override
    public void register(Route routes, State state) {
        routes.otherwise(r -> r.method.equals("GET") && r.path.matches("(?i).*\\.(png|jpe?g|webp)") ? picture(state, r.path.substring(1)) : null);
    }

    /** Keeps an uploaded file at path and answers path, or "" when nothing was uploaded. */
    static String keep(State state, String path, Multipart.Part file) {
        if (file == null || file.data.length == 0) return "";
        synchronized (UPLOADS) {
            UPLOADS.computeIfAbsent(state, s -> new HashMap<>()).put(path, file);
        }
        return path;
    }

    /** The full URL of a path on this server (the host the request came to); "" stays "". */
    static String url(Request r, String path) {
        return path == null || path.isEmpty() ? "" : "http://" + r.header("Host") + "/" + path;
    }

    private static Reply picture(State state, String path) {
        Multipart.Part up;
        synchronized (UPLOADS) {
            up = UPLOADS.getOrDefault(state, Map.of()).get(path);
        }
        if (up != null) return Reply.file(up.contentType == null ? "application/octet-stream" : up.contentType, up.data);
        return Reply.file("image/png", placeholder());
    }

    /** A 640 x 360 picture of one muted blue. */
    private static synchronized byte[] placeholder() {
        if (placeholder == null) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(640, 360, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, 0x6A8CAF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            placeholder = out.toByteArray();
        }
        return placeholder;
    }
}
