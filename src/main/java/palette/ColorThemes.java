package palette;

import app.callbacks2.HealthState;

/** The colour theme names, as the theme state tags of HealthState that the observers compare. */
public final class ColorThemes {
    public static final String YELLOW = HealthState.stateTagTwo;
    public static final String BLUE = HealthState.stateTagThree;
    public static final String BLACK = HealthState.stateTagFour;
    public static final String ORANGE = HealthState.stateTagFive;
    public static final String CHARCOAL = HealthState.stateTagOne;
    public static final String RED = HealthState.stateTagSeven;

    private ColorThemes() {
    }
}
