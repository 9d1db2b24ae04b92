/*
 * Exposes a two-knob range slider to accessibility services as seven virtual views: the whole
 * slider (99), the start and end knobs (100, 101), and four step items that raise or lower the
 * start value (102, 103) and the end value (104, 105). ExploreByTouchHelper drives the class.
 * getVisibleVirtualViews lists the ids in traversal order, and getVirtualViewAt maps a hover point
 * to a knob. onPopulateNodeForVirtualView fills each node's class name, text, actions and bounds
 * from the slider's current values, and onPerformActionForVirtualView applies click and long-click
 * steps. Each step writes straight to the slider, redraws it, announces the stored value and
 * invalidates the changed virtual view so its node is rebuilt.
 */
package app.accessibility;

import android.graphics.Rect;
import android.util.Log;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.customview.DualSlider;

import java.util.ArrayList;
import java.util.Arrays;

import core.AppConfig;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleUtils;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

public final class DualSliderAccessHelper extends ExploreByTouchHelper {
    /**
     * Scratch rectangle reused by every onPopulateNodeForVirtualView call. Each case overwrites
     * all four edges before passing it to setBoundsInParent, so nothing carries over from one node
     * to the next.
     */
    public final Rect bounds;
    /**
     * Host view. Every method reads its values, knob radius and valueToPosition mapping, and all
     * step actions write back through its setters.
     */
    public final DualSlider slider;

    /**
     * The view is passed to super before the Kotlin null check runs, and that check throws if the
     * view is null.
     */
    public DualSliderAccessHelper(DualSlider dualSlider) {
        super(dualSlider);
        Intrinsics.checkNotNullParameter(dualSlider, "view");
        this.slider = dualSlider;
        this.bounds = new Rect();
    }

    /**
     * Maps a touch to a knob id using only x: 100 for the start knob, 101 for the end knob and
     * INVALID_ID when neither is under x. y is never checked.
     */
    @Override
    public final int getVirtualViewAt(float x, float y) {
        DualSlider dualSlider = this.slider;
        float startPosition = dualSlider.valueToPosition(dualSlider.getStartValue());
        float endPosition = dualSlider.valueToPosition(dualSlider.getEndValue());
        // The start knob's hit range is its centre position plus or minus the knob radius,
        // inclusive at both ends. For example, a centre of 100 with radius 20 accepts x from 80 to
        // 120.
        float knobRadius = startPosition - dualSlider.getKnobRadius();
        if (x <= dualSlider.getKnobRadius() + startPosition && knobRadius <= x) {
            return 100;
        }
        // This check runs only after the start knob misses, so where the two ranges overlap the
        // start knob wins. With centres 100 and 130 and radius 20, x = 115 returns 100.
        float knobRadius2 = endPosition - dualSlider.getKnobRadius();
        if (x <= dualSlider.getKnobRadius() + endPosition && knobRadius2 <= x) {
            return 101;
        }
        // A point outside both knob ranges is not on any virtual view.
        return INVALID_ID;
    }

    /**
     * The list order sets the accessibility traversal order: the slider, the start knob and its
     * raise and lower items, then the end knob and its raise and lower items. getVirtualViewAt
     * never returns 102 to 105, so those items are reached by traversal, not by touch.
     */
    @Override
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        arrayList.add(99);
        arrayList.add(100);
        arrayList.add(102);
        arrayList.add(103);
        arrayList.add(101);
        arrayList.add(104);
        arrayList.add(105);
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Logs every request, including ones that end up unhandled.
        Log.d("DualSlider", "VirtualViewID: " + virtualViewId + " action: " + action);

        DualSlider dualSlider = this.slider;
        int value;
        String formatted = "";
        // Action 16 is a click and 32 a long click; they run the same step logic with steps of 1
        // and 10. Any other id or action reaches return false, which tells the framework the
        // action was not handled.
        switch (action) {
            case 16:
                // Click moves the knob by 1
                switch (virtualViewId) {
                    case 102:
                        // Increase minimum
                        value = dualSlider.getStartValue() + 1;
                        // A raised start that would reach or pass the end value is pulled back to
                        // end minus 1, so start stays strictly below end. With start 40 and end
                        // 41, a click leaves start at 40.
                        dualSlider.setStartValue(value >= dualSlider.getEndValue() ? dualSlider.getEndValue() - 1 : value);
                        dualSlider.invalidate();
                        // The value is read back from the slider after the setter, so the
                        // announcement reports the value actually stored, after clamping.
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_min_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getStartValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        // Rebuilds this item's node, whose bounds follow the start knob's new
                        // position.
                        invalidateVirtualView(102);
                        return true;
                    case 103:
                        // Decrease minimum
                        value = dualSlider.getStartValue() - 1;
                        // The lower step is applied only if it stays at or above the minimum;
                        // otherwise start is left unchanged rather than clamped to the minimum.
                        if (value >= dualSlider.getMinValue()) {
                            dualSlider.setStartValue(value);
                        }
                        dualSlider.invalidate();
                        // The announcement states the start value whether or not the step was
                        // applied, so a skipped step repeats the current value.
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_min_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getStartValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        invalidateVirtualView(103);
                        return true;
                    case 104:
                        // Increase maximum
                        value = dualSlider.getEndValue() + 1;
                        // The raised end value is capped at the slider maximum. With end 99 and
                        // maximum 100, a click gives 100.
                        dualSlider.setEndValue(value > dualSlider.getMaxValue() ? dualSlider.getMaxValue() : value);
                        dualSlider.invalidate();
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_max_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getEndValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        invalidateVirtualView(104);
                        return true;
                    case 105:
                        // Decrease maximum
                        value = dualSlider.getEndValue() - 1;
                        // A lowered end that would reach or go below start is set to start plus 1,
                        // so end stays strictly above start. With start 40 and end 41, a click
                        // leaves end at 41.
                        dualSlider.setEndValue(value <= dualSlider.getStartValue() ? dualSlider.getStartValue() + 1 : value);
                        dualSlider.invalidate();
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_max_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getEndValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        invalidateVirtualView(105);
                        return true;
                    default:
                        break;
                }
                break;
            case 32:
                // Long click moves the knob by 10
                switch (virtualViewId) {
                    case 102:
                        // Increase minimum
                        value = dualSlider.getStartValue() + 10;
                        // Same clamp as the click case, with a step of 10: start 35 and end 41
                        // give 45, which is at least 41, so start becomes 40.
                        dualSlider.setStartValue(value >= dualSlider.getEndValue() ? dualSlider.getEndValue() - 1 : value);
                        dualSlider.invalidate();
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_min_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getStartValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        invalidateVirtualView(102);
                        return true;
                    case 103:
                        // Decrease minimum
                        value = dualSlider.getStartValue() - 10;
                        // With a step of 10, the whole step is skipped if it would pass the
                        // minimum: minimum 0 and start 5 give -5, so start stays 5.
                        if (value >= dualSlider.getMinValue()) {
                            dualSlider.setStartValue(value);
                        }
                        dualSlider.invalidate();
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_min_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getStartValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        invalidateVirtualView(103);
                        return true;
                    case 104:
                        // Increase maximum
                        value = dualSlider.getEndValue() + 10;
                        // End 95 with maximum 100 gives 105, which is capped to 100.
                        dualSlider.setEndValue(value > dualSlider.getMaxValue() ? dualSlider.getMaxValue() : value);
                        dualSlider.invalidate();
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_max_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getEndValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        invalidateVirtualView(104);
                        return true;
                    case 105:
                        // Decrease maximum
                        value = dualSlider.getEndValue() - 10;
                        // Start 40 and end 45 give 35, which is at or below 40, so end becomes 41.
                        dualSlider.setEndValue(value <= dualSlider.getStartValue() ? dualSlider.getStartValue() + 1 : value);
                        dualSlider.invalidate();
                        formatted = String.format(AppConfig.localeUtils.getString(R.string.dualslider_a11y_max_value), Arrays.copyOf(new Object[]{Integer.valueOf(dualSlider.getEndValue())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        dualSlider.announceForAccessibility(formatted);
                        invalidateVirtualView(105);
                        return true;
                    default:
                        break;
                }
                break;
            // Action 131072 on either knob is reported as handled without changing any value; on
            // any other id it falls through to false.
            case 131072:
                if (virtualViewId == 100 || virtualViewId == 101) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * Populate the accessibility node. gets the text to be spoken, roles, and position of talk back element
     *
     * @param virtualViewId virtual view id
     * @param accessibilityNode node to be populated
     */
    @Override
    public final void onPopulateNodeForVirtualView(
            int virtualViewId,
            AccessibilityNodeInfoCompat accessibilityNode) {
        LocaleUtils localeUtils;
        String defaultMax;
        String string;
        String defaultMinDec;
        String defaultMaxDec;
        float defaultMin;

        // The ids here match those listed by getVisibleVirtualViews; any other id leaves the node
        // untouched.
        switch (virtualViewId) {
            case 99:
                // Handle view accessibility
                slider.findFocus();
                // The whole-slider node describes both values in one sentence, using a localized
                // format that takes the start value and then the end value. Its text and content
                // description get the same string.
                localeUtils = AppConfig.localeUtils;
                accessibilityNode.setClassName(localeUtils.getString(
                                R.string.dualslider_a11y_class_name));
                defaultMax = localeUtils.getString(R.string.dualslider_a11y_desc);
                defaultMax = String.format(defaultMax, Arrays.copyOf(new Object[]{Integer.valueOf(slider.getStartValue()), Integer
                                        .valueOf(slider
                                                .getEndValue())}, 2));
                Intrinsics.checkNotNullExpressionValue(defaultMax, "format(...)");

                accessibilityNode.setContentDescription(defaultMax);

                defaultMax = localeUtils.getString(R.string.dualslider_a11y_desc);
                defaultMax = String.format(defaultMax, Arrays.copyOf(new Object[]{Integer.valueOf(slider.getStartValue()), Integer
                        .valueOf(slider
                                .getEndValue())}, 2));
                Intrinsics.checkNotNullExpressionValue(defaultMax, "format(...)");
                accessibilityNode.setText(defaultMax);

                // The bounds cover the full view, in the slider's own coordinates.
                bounds.set(0, 0, slider.getWidth(), slider.getHeight());
                accessibilityNode.setBoundsInParent(bounds);
                break;
            case 100:
                // Handles the minimum selection
                localeUtils = AppConfig.localeUtils;
                accessibilityNode.setClassName(localeUtils.getString(
                                R.string.dualslider_a11y_start_value_class_name));

                // The text and the content description both carry the start value in the localized
                // min-value format, so each is fetched and formatted separately with the same
                // result.
                string = localeUtils.getString(R.string.dualslider_a11y_min_value);
                defaultMinDec = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(slider.getStartValue())}, 1));
                Intrinsics.checkNotNullExpressionValue(defaultMinDec, "format(...)");
                accessibilityNode.setText(defaultMinDec);
                defaultMinDec = localeUtils.getString(R.string.dualslider_a11y_min_value);
                defaultMinDec = String.format(defaultMinDec, Arrays.copyOf(new Object[]{Integer.valueOf(slider.getStartValue())}, 1));
                Intrinsics.checkNotNullExpressionValue(defaultMinDec, "format(...)");
                accessibilityNode.setContentDescription(defaultMinDec);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                defaultMin = slider.valueToPosition(slider.getStartValue());
                // The knob's box is centred on its position, one radius to either side, and runs
                // from the top edge down to twice the radius. The int casts truncate the float
                // edges: position 100.7 with radius 20 gives left 80, right 120 and bottom 40.
                bounds.set((int) (defaultMin - slider.getKnobRadius()), 0, (int) (slider.getKnobRadius() + defaultMin), (int) (slider.getKnobRadius() * 2.0f));
                accessibilityNode.setBoundsInParent(bounds);
                break;
            case 101:
                // Handles the maximum selection
                localeUtils = AppConfig.localeUtils;
                accessibilityNode.setClassName(localeUtils.getString(
                                R.string.dualslider_a11y_end_value_class_name));
                // Mirrors the start knob, but with the end value in the localized max-value
                // format.
                string = localeUtils.getString(R.string.dualslider_a11y_max_value);
                defaultMinDec = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(slider.getEndValue())}, 1));
                Intrinsics.checkNotNullExpressionValue(defaultMinDec, "format(...)");
                accessibilityNode.setText(defaultMinDec);
                defaultMinDec = localeUtils.getString(R.string.dualslider_a11y_max_value);
                defaultMinDec = String.format(defaultMinDec, Arrays.copyOf(new Object[]{Integer.valueOf(slider.getEndValue())}, 1));
                Intrinsics.checkNotNullExpressionValue(defaultMinDec, "format(...)");
                accessibilityNode.setContentDescription(defaultMinDec);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                defaultMin = slider.valueToPosition(slider.getEndValue());
                // Same box as the start knob, but centred on the end value's position.
                bounds.set((int) (defaultMin - slider.getKnobRadius()), 0, (int) (slider.getKnobRadius() + defaultMin), (int) (slider.getKnobRadius() * 2.0f));
                accessibilityNode.setBoundsInParent(bounds);
                break;
            case 102:
                // Handles the minimum increase
                localeUtils = AppConfig.localeUtils;
                accessibilityNode.setClassName(localeUtils.getString(
                                R.string.dualslider_a11y_start_value_class_name));
                // Step items use fixed localized labels that do not contain the current value; the
                // value is spoken through the announcement after each step instead.
                defaultMaxDec = localeUtils.getString(R.string.dualslider_a11y_min_value_inc);
                accessibilityNode.setText(defaultMaxDec);
                defaultMaxDec = localeUtils.getString(R.string.dualslider_a11y_min_value_inc);
                accessibilityNode.setContentDescription(defaultMaxDec);
                // Click and long click correspond to the one-step and ten-step branches in
                // onPerformActionForVirtualView.
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_CLICK);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_LONG_CLICK);
                defaultMin = slider.valueToPosition(slider.getStartValue());
                // The raise and lower items for the start value share the start knob's box, so
                // they move with the knob and cover the same area.
                bounds.set((int) (defaultMin - slider.getKnobRadius()), 0, (int) (slider.getKnobRadius() + defaultMin), (int) (slider.getKnobRadius() * 2.0f));
                accessibilityNode.setBoundsInParent(bounds);
                break;
            case 103:
                // Handles the minimum decrease
                localeUtils = AppConfig.localeUtils;
                accessibilityNode.setClassName(localeUtils.getString(
                                R.string.dualslider_a11y_start_value_class_name));
                defaultMaxDec = localeUtils.getString(R.string.dualslider_a11y_min_value_dec);
                accessibilityNode.setText(defaultMaxDec);
                defaultMaxDec = localeUtils.getString(R.string.dualslider_a11y_min_value_dec);
                accessibilityNode.setContentDescription(defaultMaxDec);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_CLICK);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_LONG_CLICK);
                defaultMin = slider.valueToPosition(slider.getStartValue());
                bounds.set((int) (defaultMin - slider.getKnobRadius()), 0, (int) (slider.getKnobRadius() + defaultMin), (int) (slider.getKnobRadius() * 2.0f));
                accessibilityNode.setBoundsInParent(bounds);
                break;
            case 104:
                // Handles the maximum increase
                localeUtils = AppConfig.localeUtils;
                accessibilityNode.setClassName(localeUtils.getString(R.string.dualslider_a11y_end_value_class_name));
                defaultMax = localeUtils.getString(R.string.dualslider_a11y_max_value_inc);
                accessibilityNode.setText(defaultMax);
                defaultMax = localeUtils.getString(R.string.dualslider_a11y_max_value_inc);
                accessibilityNode.setContentDescription(defaultMax);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_CLICK);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_LONG_CLICK);
                defaultMin = slider.valueToPosition(slider.getEndValue());
                // The end value's raise and lower items share the end knob's box in the same way.
                bounds.set((int) (defaultMin - slider.getKnobRadius()), 0, (int) (slider.getKnobRadius() + defaultMin), (int) (slider.getKnobRadius() * 2.0f));
                accessibilityNode.setBoundsInParent(bounds);
                break;
            case 105:
                localeUtils = AppConfig.localeUtils;
                // Handles the maximum decrease
                accessibilityNode.setClassName(localeUtils.getString(
                                R.string.dualslider_a11y_end_value_class_name));
                defaultMax = localeUtils.getString(R.string.dualslider_a11y_max_value_dec);
                accessibilityNode.setText(
                        defaultMax);
                defaultMax = localeUtils.getString(R.string.dualslider_a11y_max_value_dec);
                accessibilityNode.setContentDescription(defaultMax);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_CLICK);
                accessibilityNode.addAction(AccessibilityActionCompat.ACTION_LONG_CLICK);
                defaultMin = slider.valueToPosition(slider.getEndValue());
                bounds.set((int) (defaultMin - slider.getKnobRadius()), 0, (int) (slider.getKnobRadius() + defaultMin), (int) (slider.getKnobRadius() * 2.0f));
                accessibilityNode.setBoundsInParent(bounds);
                break;
            default:
                break;
        }
    }
}
