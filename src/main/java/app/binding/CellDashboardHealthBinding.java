package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class CellDashboardHealthBinding {
    public final View root;
    public final int variant;
    public TextView titleText, firstText, secondText, thirdText;
    public TextView activityNameText;
    public TextView bmiDescriptionText;
    public TextView bmiValueText;
    public TextView timeText;
    public TextView heartRateUnitText;
    public TextView heartRateValueText;
    public TextView weightUnitText;
    public TextView weightValueText;

    public CellDashboardHealthBinding(View root, Object a1, Object a2, Object a3, Object a4, int variant) {
        this.root = root;
        this.variant = variant;
        // MultiTypeAdapter's health rows read the children by position under every variant.
        titleText = (TextView) a1; firstText = (TextView) a2; secondText = (TextView) a3; thirdText = (TextView) a4;
        switch (variant) {
            case 0:
                activityNameText = (TextView) a1;
                bmiDescriptionText = (TextView) a2;
                bmiValueText = (TextView) a3;
                timeText = (TextView) a4;
                break;
            case 1:
                activityNameText = (TextView) a1;
                heartRateUnitText = (TextView) a2;
                heartRateValueText = (TextView) a3;
                timeText = (TextView) a4;
                break;
            case 2:
                activityNameText = (TextView) a1;
                timeText = (TextView) a2;
                weightUnitText = (TextView) a3;
                weightValueText = (TextView) a4;
                break;
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
