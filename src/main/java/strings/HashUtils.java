package strings;

/** Helpers that the generated argument, direction and view-holder code calls (hash, toString, Bundle and inflate steps), each handing on to the platform or Kotlin runtime. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
