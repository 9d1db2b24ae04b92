package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class CustomBottomSheetBinding {
    public final View root;
    public final int variant;
    public TextView addDaysButton;
    public EditText customDaysInput;
    public androidx.constraintlayout.widget.ConstraintLayout customDaysLayout;
    public TextView customDaysTitle;
    public TextView daysHintText;
    public TextView addStepsButton;
    public EditText customStepsInput;
    public androidx.constraintlayout.widget.ConstraintLayout customStepsLayout;
    public TextView customStepsTitle;
    public TextView stepsHintText;
    /** The sheet's title, hint and add button under the names PaletteCallback reads (both variants). */
    public TextView titleText, subtitleText, actionButton;

    public CustomBottomSheetBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
                addDaysButton = (TextView) a1;
                customDaysInput = (EditText) a2;
                customDaysLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
                customDaysTitle = (TextView) a4;
                daysHintText = (TextView) a5;
                titleText = customDaysTitle;
                subtitleText = daysHintText;
                actionButton = addDaysButton;
                break;
            case 1:
                addStepsButton = (TextView) a1;
                customStepsInput = (EditText) a2;
                customStepsLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
                customStepsTitle = (TextView) a4;
                stepsHintText = (TextView) a5;
                titleText = customStepsTitle;
                subtitleText = stepsHintText;
                actionButton = addStepsButton;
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
