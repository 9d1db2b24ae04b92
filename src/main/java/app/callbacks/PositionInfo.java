/*
 * Immutable value of three long fields and two float fields, copied field by field into a mutable
 * ClippingConfig by toBuilder. Because the fields are primitives, edits to that builder never
 * reach this instance. equals and hashCode read the same five fields. Both treat 0.0f and -0.0f as
 * the same value, so they stay consistent with each other.
 */
package app.callbacks;

import loaders.IndexedCreator;

/**
 * A position in the media timeline with configuration.
 */
public final class PositionInfo implements DismissAction {
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final float speed;
    public final float volume;

    /**
     * Sentinel instance: each long field is one above Long.MIN_VALUE, and each float field is the
     * negative of Float.MAX_VALUE.
     */
    public static final PositionInfo UNSET =
            new PositionInfo(
                    /* startUs= */ -9223372036854775807L,
                    /* endUs= */ -9223372036854775807L,
                    /* durationUs= */ -9223372036854775807L,
                    /* speed= */ -3.4028235E38F,
                    /* volume= */ -3.4028235E38F);

    public static final IndexedCreator FACTORY = new IndexedCreator(21);

    public PositionInfo(long startUs, long endUs, long durationUs, float speed, float volume) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.speed = speed;
        this.volume = volume;
    }

    /**
     * Creates a {@link ClippingConfig} holding these values.
     */
    public final ClippingConfig toBuilder() {
        // Starts from a fresh builder and overwrites all five fields, so nothing from the
        // builder's constructor argument survives in these values.
        ClippingConfig builder = new ClippingConfig(0);
        builder.startUs = startUs;
        builder.endUs = endUs;
        builder.durationUs = durationUs;
        builder.speed = speed;
        builder.volume = volume;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
       if (this == obj) return true;
       if (!(obj instanceof PositionInfo)) return false;

       PositionInfo that = (PositionInfo) obj;

       // Any single differing field gives false. The float != test makes 0.0f equal -0.0f, and
       // makes NaN unequal to NaN except through the identity check above.
       return (this.startUs != that.startUs) ||
               (this.endUs != that.endUs) ||
               (this.durationUs != that.durationUs) ||
               (this.speed != that.speed) ||
               (this.volume != that.volume) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int as the high 32 bits xor the low 32, and the five parts are
        // combined with the usual multiplier of 31.
        int result = (int) (startUs ^ (startUs >>> 32));
        result = 31 * result + (int) (endUs ^ (endUs >>> 32));
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        // The != 0.0f test sends both 0.0f and -0.0f to 0, matching equals. Without it,
        // floatToIntBits would give -0.0f a different hash from an equal 0.0f.
        result = 31 * result + (speed != 0.0f ? Float.floatToIntBits(speed) : 0);
        result = 31 * result + (volume != 0.0f ? Float.floatToIntBits(volume) : 0);
        return result;
    }
}
