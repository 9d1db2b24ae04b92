package jalvanor;

/**
 * The property delegate JalvaNorPaymentFragment reads its "activity" (the host MainActivity)
 * through; the fragment does the read itself (requireActivity cast to MainActivity).
 */
public final class ActivityDelegate {
    public static final ActivityDelegate INSTANCE = new ActivityDelegate();

    private ActivityDelegate() {
    }
}
