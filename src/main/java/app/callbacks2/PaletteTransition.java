/*
 * Carries two unrelated uses, selected by variant. With variant 0 it drives palette changes:
 * applyPalette either applies a palette at once or animates from the current one with a
 * ValueAnimator, and on cancel its listener updates currentPalette. With variant 1 the same fields
 * hold a named event, with currentPalette as the name, animator as the origin and extras as the
 * params. That event form is converted to and from u_2 and printed by toString.
 */
package app.callbacks2;

import android.animation.ValueAnimator;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import tc.t_2;
import tc.u_2;

public final class PaletteTransition {

    // 0: palette transition, 1: named event with origin and params
    public int variant;
    public final long durationMs;
    public Object currentPalette;
    public Object animator;
    public Bundle extras;

    public PaletteTransition() {
        this(500L);
    }

    public static void applyPalette(PaletteTransition paletteTransition, Map colorPalette, PaletteCallback callback) {
        // getClass() throws a NullPointerException for a null transition before anything is
        // applied.
        paletteTransition.getClass();
        Intrinsics.checkNotNullParameter(colorPalette, "colorPalette");
        Map currentPalette = (Map) paletteTransition.currentPalette;
        // With no current palette, as on the first call, or an equal one, the palette is applied
        // at once without animation; map equality compares entries, so an equal copy also skips
        // the animation. Applying bluePalette while yellowPalette is current animates instead, for
        // durationMs, 500 ms by default.
        if (currentPalette != null && !Intrinsics.areEqual(currentPalette, colorPalette)) {
            LinkedHashMap palette = new LinkedHashMap();
            ValueAnimator valueAnimator = (ValueAnimator) paletteTransition.animator;
            // A running animator is cancelled before the new one starts, which runs its cancel
            // listener; currentPalette was already read above, so the new animation still starts
            // from that earlier value.
            if (valueAnimator != null && valueAnimator.isRunning()) {
                ValueAnimator runningAnimator = (ValueAnimator) paletteTransition.animator;
                if (runningAnimator != null) {
                    runningAnimator.cancel();
                }
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new ColorPaletteAnimator(currentPalette, colorPalette, palette, callback, paletteTransition));
            animator.addListener(new PaletteAnimatorListener(callback, palette, paletteTransition));
            animator.addListener(new ModalAnimatorListener(paletteTransition, 0));
            animator.setDuration(paletteTransition.durationMs);
            animator.start();
            paletteTransition.animator = animator;
        } else {
            callback.apply2(colorPalette);
            paletteTransition.currentPalette = colorPalette;
        }
    }

    public static PaletteTransition fromMessage(u_2 parcel) {
        return new PaletteTransition(parcel.a, parcel.c, parcel.b.m(), parcel.d);
    }

    public final u_2 toMessage() {
        return new u_2((String) this.currentPalette, new t_2(new Bundle(this.extras)), (String) this.animator, this.durationMs);
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 1:
                StringBuilder builder = new StringBuilder();
                builder.append("origin=");
                builder.append((String) this.animator);
                builder.append(",name=");
                builder.append((String) this.currentPalette);
                builder.append(",params=");
                builder.append(String.valueOf(this.extras));
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public PaletteTransition(long durationMs) {
        this.variant = 0;
        this.durationMs = durationMs;
    }

    public PaletteTransition(String name, String origin, Bundle params, long durationMs) {
        this.variant = 1;
        this.currentPalette = name;
        this.animator = origin;
        this.extras = params;
        this.durationMs = durationMs;
    }
}
