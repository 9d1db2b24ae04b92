/*
 * Gives a view a rounded-rectangle outline over its full bounds, with the corner radius taken from
 * the stored number and capped at half the shorter side.
 */
package app.ui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import util.NullChecks;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    // Variable declarations
    public Number radius;

    public RoundedOutlineProvider(Number radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // A null view or outline leaves the outline untouched.
        if (view == null || outline == null) {
            return;
        }
        Number num = this.radius;
        Context context = view.getContext();
        NullChecks.requireNonNullMessage(context, "getContext(...)");
        // The radius is already in pixels (setOutlineRadiusDp converts dp first).
        float radius = num.floatValue();
        // Caps the radius: a 100x40 view with radius 30 gets 20, which gives fully round ends,
        // while radius 8 stays 8.
        float min = Math.min(view.getWidth(), view.getHeight()) / 2.0f;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.min(radius, min));
    }
}
