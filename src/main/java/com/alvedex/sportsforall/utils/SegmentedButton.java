/*
 * Radio button that reads one boolean from its styleable attributes at construction and returns it
 * from getSelected, which SegmentedGroup reads once after inflation to decide how to paint the
 * button.
 */
package com.alvedex.sportsforall.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.alvedex.sportsforall.R;

/**
 * This class models a segmented button view.
 *
 */
public class SegmentedButton extends AppCompatRadioButton {

    /**
     * Holds the initial selected flag from the layout; only init assigns it, so checking the
     * button later does not change it.
     */
    private Boolean selected = false;

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SegmentedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int[] attr = R.styleable.SegmentedButton;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, attr);

        // Index 0 is the first entry of the SegmentedButton styleable, and it defaults to false
        // when the layout omits it.
        this.selected = typedArray.getBoolean(0, false);

        // Recycling must come after the last read, because the array is invalid afterwards.
        typedArray.recycle();
    }

    public Boolean getSelected() {
        return selected;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
