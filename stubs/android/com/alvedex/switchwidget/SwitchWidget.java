// Stand-in for the segmented two-option switch library (com.alvedex.switchwidget), which is not served:
// a row of two tappable options (English, Arabic) that reports the chosen index.
package com.alvedex.switchwidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public class SwitchWidget extends LinearLayout {
    public String language = "en";
    public final LinearLayout optionLayout;
    public final TextView[] options = new TextView[2];
    public int selectedIndex = -1;
    /** Option label views paired by index with their string resource ids (the stand-in's own two labels are fixed, so both stay empty). */
    public final java.util.ArrayList<TextView> optionViews = new java.util.ArrayList<>();
    public final java.util.ArrayList<Integer> labelIds = new java.util.ArrayList<>();
    public Typeface primaryTypeface, secondaryTypeface;
    private Function1<Integer, ?> onIndexChanged;

    public SwitchWidget(Context context) {
        this(context, null);
    }

    public SwitchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        optionLayout = this;
        String[] labels = {"English", "العربية"};
        for (int i = 0; i < 2; i++) {
            TextView option = new TextView(context);
            option.setText(labels[i]);
            option.setGravity(Gravity.CENTER);
            option.setPadding(24, 12, 24, 12);
            final int index = i;
            option.setOnClickListener(v -> setSelection(index, true, true));
            options[i] = option;
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnIndexChanged(Function1<Integer, ?> listener) {
        onIndexChanged = listener;
    }

    /** Marks option index as chosen; notify tells the listener. */
    public void setSelection(int index, boolean animated, boolean notify) {
        selectedIndex = index;
        for (int i = 0; i < 2; i++) options[i].setSelected(i == index);
        if (notify && onIndexChanged != null) onIndexChanged.invoke(index);
    }

    /** Same as setSelection. */
    public void select(int index, boolean animated, boolean notify) {
        setSelection(index, animated, notify);
    }

    public void setTypeface(Typeface typeface) {
        for (TextView option : options) option.setTypeface(typeface);
    }

    /** The work the app posts after relabelling the options: both re-apply the current selection (the stand-in has no indicator to move). */
    public static void runPrimaryAction(SwitchWidget widget) {
        widget.setSelection(widget.selectedIndex, true, false);
    }

    public static void runSecondaryAction(SwitchWidget widget) {
        widget.setSelection(widget.selectedIndex, false, false);
    }
}
