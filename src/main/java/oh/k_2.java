package oh;

import kotlin.Unit;

/** kotlin.Unit's single value under its short name. */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
