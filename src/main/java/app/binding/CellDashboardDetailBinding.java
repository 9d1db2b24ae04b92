package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class CellDashboardDetailBinding {
    public final View root;
    public final int variant;
    public TextView stepsCountText;
    public TextView stepsTitleText;
    public TextView titleText;

    public CellDashboardDetailBinding(View root, Object a1, Object a2, Object a3, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 1:
                stepsCountText = (TextView) a1;
                stepsTitleText = (TextView) a2;
                titleText = (TextView) a3;
                break;
            default:
                break;
        }
    }

    /** The steps row layout (cell_dashboard_detail_item), which the week-total rows share. */
    public static CellDashboardDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(com.alvedex.sportsforall.R.layout.cell_dashboard_detail_item, parent, false);
        return new CellDashboardDetailBinding(view, view.findViewById(com.alvedex.sportsforall.R.id.stepsCountText),
                view.findViewById(com.alvedex.sportsforall.R.id.stepsTitleText), view.findViewById(com.alvedex.sportsforall.R.id.titleText), 1);
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
