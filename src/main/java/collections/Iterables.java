package collections;

/** kotlin.collections helpers under the name its callers give them (see CollectionUtils). */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
