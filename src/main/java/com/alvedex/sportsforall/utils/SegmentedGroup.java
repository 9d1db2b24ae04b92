/*
 * Radio group that draws a rounded, stroked border around itself and paints each segmented-button
 * child as selected or unselected. init reads the styling attributes once and draws the group
 * border. After inflation, onFinishInflate walks the children, uses each button's getSelected flag
 * to choose selectButton or unSelectButton, and records the selected id. Only the first and last
 * child get rounded corners, mirrored for right-to-left layouts.
 */
package com.alvedex.sportsforall.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.alvedex.sportsforall.R;

public class SegmentedGroup extends RadioGroup {
    private int borderColour;
    private float cornerRadius;
    private int borderWidth;
    private int selectedBgColor;
    private int selectedTextColor;
    private int unSelectedTextColor;
    private int unSelectedBgColor;
    private int selectedChild;
    private OnSelectedChangedListener onSelectedChangedListener;
    /**
     * This configuration is captured at construction, so the right-to-left checks read this
     * snapshot rather than the view's own resolved layout direction.
     */
    private Configuration config = getResources().getConfiguration();

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int[] attr = R.styleable.SegmentedGroup;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, attr);

        // The numbers are indices into the SegmentedGroup styleable, and each getter falls back to
        // a resource value, or transparent, when the attribute is absent. getDimension returns
        // pixels, so the cast truncates the border width to whole pixels.
        borderWidth = (int) typedArray
                .getDimension(1, getResources().getDimension(R.dimen.dp_1));
        cornerRadius = typedArray
                .getDimension(2,
                        getResources().getDimension(R.dimen.dimen_5));
        borderColour = typedArray.getColor(0,
                getResources().getColor(R.color.colorPrimary));
        selectedTextColor = typedArray.getColor(4,
                getResources().getColor(R.color.colorAccent));
        unSelectedTextColor = typedArray.getColor(6,
                getResources().getColor(R.color.colorPrimary));
        selectedBgColor = typedArray.getColor(3,
                getResources().getColor(R.color.colorPrimary));
        unSelectedBgColor = typedArray.getColor(5,
                Color.TRANSPARENT);

        typedArray.recycle();

        // Only the group border is drawn here; the children are not inflated yet, so their
        // backgrounds wait for onFinishInflate.
        drawBg();
    }

    private void updateBackGround() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast requires every child to be a SegmentedButton; any other child type throws
            // ClassCastException.
            SegmentedButton button = (SegmentedButton) getChildAt(i);
            GradientDrawable buttonDrawable = new GradientDrawable();
            if (button.getSelected()) {
                // If several children are flagged selected, each one is painted as selected and
                // the last one's id is kept.
                selectedChild = button.getId();
                selectButton(button, i);
            } else {
                unSelectButton(button, i);
            }
        }
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener onSelectedChangedListener) {
        this.onSelectedChangedListener = onSelectedChangedListener;
    }

    private void drawBg() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(borderWidth, borderColour);
        gradientDrawable.setCornerRadius(cornerRadius);
        setBackground(gradientDrawable);
    }

    public void unSelectButton(SegmentedButton button, int position) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(unSelectedBgColor);
        button.setTextColor(unSelectedTextColor);

        // The radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left. In
        // right-to-left layouts the first child rounds its right corners and the last child its
        // left ones, so the rounded edges stay on the group's outer ends.
        if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // Middle children keep square corners. A single child matches only position 0, so just
            // one of its sides is rounded.
            if (position == 0) {
                gradientDrawable.setCornerRadii(
                        new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
            } else if (position == getChildCount() - 1) {
                gradientDrawable.setCornerRadii(
                        new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            }
        } else {
            // In left-to-right order the first child rounds its left corners and the last child
            // its right corners.
            if (position == 0) {
                gradientDrawable.setCornerRadii(
                        new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            } else if (position == getChildCount() - 1) {
                gradientDrawable.setCornerRadii(
                        new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
            }
        }
        button.setBackground(gradientDrawable);
    }

    public void selectButton(SegmentedButton button, int position) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The corner rules are the same as in unSelectButton; only the fill and text colours
        // differ.
        gradientDrawable.setColor(selectedBgColor);
        button.setTextColor(selectedTextColor);

        if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            if (position == 0) {
                gradientDrawable.setCornerRadii(
                        new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
            } else if (position == getChildCount() - 1) {
                gradientDrawable.setCornerRadii(
                        new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            }
        } else {
            if (position == 0) {
                gradientDrawable.setCornerRadii(
                        new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            } else if (position == getChildCount() - 1) {
                gradientDrawable.setCornerRadii(
                        new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
            }
        }

        button.setBackground(gradientDrawable);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the children are attached, so getChildCount counts every inflated button
        // when the backgrounds are painted.
        updateBackGround();
    }

    public interface OnSelectedChangedListener {
        /**
         * Receives the id of the checked child.
         */
        void onSelectedChanged(int checkedId);
    }
}
