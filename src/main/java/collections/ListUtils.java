package collections;

/** kotlin.collections helpers under the name its callers give them (see CollectionUtils). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> java.util.List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionUtils.toMutableList(iterable);
    }
}
