package android.support.v4.media;

import android.view.View;

/**
 * One binding class for several screen and row layouts: a root and seven child views in the
 * order each layout's constructor call gives them (c to i), plus the layout's variant number.
 * f() is the root.
 */
public final class SevenViewBinding {
    public final View b;
    public final View c, d, e, f, g, h, i;
    public final int a;

    public SevenViewBinding(View root, View c, View d, View e, View f, View g, View h, View i, int variant) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.a = variant;
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T f() {
        return (T) b;
    }

    public <T extends View> T getRoot() {
        return f();
    }

    /** The summer-sport locations screen's views (variant 13) under the names its loader reads. */
    public View getShare() {
        return h;
    }

    public android.widget.TextView getSelectedDayStyle() {
        return (android.widget.TextView) e;
    }

    public androidx.recyclerview.widget.RecyclerView getTodayStyle() {
        return (androidx.recyclerview.widget.RecyclerView) f;
    }
}
