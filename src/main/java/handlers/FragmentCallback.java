package handlers;

/**
 * A callback a screen keeps as a field (licences, licence details, new application), built with
 * the screen as owner and a kind naming it. The screens only hold it.
 */
public final class FragmentCallback {
    public final int kind;
    public final Object owner;

    public FragmentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
