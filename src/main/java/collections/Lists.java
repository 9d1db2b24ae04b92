package collections;

/** kotlin.collections helpers under the name its callers give them (see CollectionUtils). */
public final class Lists {
    private Lists() {
    }

    public static <T> T firstOrNull(java.util.List<? extends T> list) {
        return CollectionUtils.firstOrNull(list);
    }
}
