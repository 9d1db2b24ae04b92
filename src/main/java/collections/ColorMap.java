package collections;

import java.util.LinkedHashMap;

/** A colour palette map: MapFactory.create makes it, putAll fills it, MapFactory.wrap hands it on. */
public final class ColorMap<K, V> extends LinkedHashMap<K, V> {
}
