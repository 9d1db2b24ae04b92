/*
 * Image view that takes the width it is offered and sets its height from the drawable's intrinsic
 * aspect ratio, using the standard image view measurement when there is no drawable or it reports
 * no positive intrinsic width.
 */
package com.alvedex.sportsforall.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ProportionalImageView extends AppCompatImageView {
    public ProportionalImageView(Context context) {
        super(context);
    }

    public ProportionalImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionalImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Drawables without an intrinsic size cannot provide an aspect ratio
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored here, and multiplying before dividing keeps precision in
            // integer math: for example, width 300 with a 400x200 drawable gives 300*200/400 =
            // 150, with any fraction truncated.
            setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
