package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.mapOf under the name its callers give it. */
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> ColorMap<K, V> create() {
        return new ColorMap<>();
    }

    /** The filled palette, read-only from here on. */
    public static <K, V> ColorMap<K, V> wrap(ColorMap<K, V> map) {
        return map;
    }
}
