package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections helpers under the names their callers give them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The iterable's size when it is a collection, else 10 (the size hint Kotlin uses). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
