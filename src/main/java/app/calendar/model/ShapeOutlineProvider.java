package app.calendar.model;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides shape outlines for Android Views.
 * Uses a switch/case with shape type to provide the outline.
 * Dynamically sets the outline based on the type.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    
    /**
     * Shape selector: 0 gives an oval outline, and any other value gives a rounded rectangle whose
     * corner radius is half the shorter side.
     */
    public final int shape;

    public ShapeOutlineProvider(int shape) {
        this.shape = shape;
    }

    /**
     * Sets the outline for the View.
     * Switches based on the shape type.
     * e.g. For oval shape, sets the outline to an oval.
     */
    @Override
    public final void getOutline(View view, Outline outline) {
        switch (shape) {
            case 0:
                if (view == null || outline == null) return;
                // The oval fills the view's full bounds, so a square view gets a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                int width = view.getWidth();
                int height = view.getHeight();
                // The radius is half the shorter side. For example, 200x80 gives a radius of 40, a
                // pill shape. Integer division rounds odd sizes down, so 81 gives 40.
                outline.setRoundRect(new Rect(0, 0, width, height), Math.min(width, height) / 2);
                break;
        }
    }
}
