// A stand-in for the real backends, for local runs and tests: version comparison for the update check.
package stubs;

/** Compares dotted versions such as "5.0.7-Release" or "6.1.40" by their numeric parts. */
public final class Versions {
    private Versions() {}

    public static int compare(String a, String b) {
        int[] x = parts(a), y = parts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? x[i] : 0, q = i < y.length ? y[i] : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** "forced" below the lowest allowed version, "optional" below the latest, otherwise "none". */
    public static String updateNeeded(String current, String min, String latest) {
        if (compare(current, min) < 0) return "forced";
        if (compare(current, latest) < 0) return "optional";
        return "none";
    }

    public static boolean valid(String v) {
        return v != null && v.trim().matches("v?\\d+(\\.\\d+)*([-+ ].*)?");
    }

    private static int[] parts(String v) {
        String core = v.trim().replaceFirst("^v", "").split("[-+ ]", 2)[0];
        String[] s = core.split("\\.");
        int[] out = new int[s.length];
        for (int i = 0; i < s.length; i++) out[i] = s[i].isEmpty() ? 0 : Integer.parseInt(s[i]);
        return out;
    }
}
