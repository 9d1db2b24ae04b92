package state;

/** The new-application screen's saved state slot (the screen declares it and leaves it unset). */
public final class FragmentState {
}
