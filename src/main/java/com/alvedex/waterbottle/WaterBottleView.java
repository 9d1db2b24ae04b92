/*
 * Draws a bottle partly filled with water. BottleShape builds the outline, highlight, shine and
 * gloss paths for the padded area, and WaterWave builds the wave path for fillWave.fillPercent.
 * The constructor sets up paints and dp-scaled sizes, and setFillPercent stores a new level and
 * invalidates. onDraw rebuilds every path on each frame, clips to the outline, fills it, draws two
 * half-transparent wave layers, then draws the stroke and highlight layers on top.
 */
package com.alvedex.waterbottle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.shapes.BottleShape;
import app.shapes.WaterWave;
import util.NullChecks;

public final class WaterBottleView extends View {
	public final BottleShape wavePath;
	public final WaterWave fillWave;
	
	public final Paint fillPaint;
	public final Paint strokePaint;
	public final Paint wavePaint;
	public final Paint highlightPaint;
	public final Paint shinePaint;
	public final Paint glossPaint;

	/**
	 * Read once in the constructor; every size below is a dp value times this, so density 2.0
	 * gives a 4 px stroke and a 64 px cap width.
	 */
	public final float density;

	public WaterBottleView(Context context, AttributeSet attrs) {

		super(context, attrs);

		wavePath = new BottleShape();
		fillWave = new WaterWave();

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		glossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		NullChecks.requireNonNullParameter(context, "context");
		NullChecks.requireNonNullParameter(attrs, "attrs");

		density = context.getResources().getDisplayMetrics().density;

		fillPaint.setColor(0xFFE8F8FF);
		fillPaint.setStyle(Paint.Style.FILL);

		strokePaint.setStrokeWidth(density * 2);
		strokePaint.setColor(0xFF29ABE2);
		strokePaint.setStyle(Paint.Style.STROKE);

		wavePaint.setStyle(Paint.Style.FILL);
		wavePaint.setColor(0xFF60D0FF);
		// The alpha is set after setColor because setColor also replaces the alpha with that of
		// the color, 0xFF here.
		wavePaint.setAlpha(128);

		highlightPaint.setStyle(Paint.Style.FILL);
		highlightPaint.setColor(0xFF7ECBEA);

		shinePaint.setStyle(Paint.Style.FILL);
		shinePaint.setColor(0xFF97D9F3);

		glossPaint.setStyle(Paint.Style.FILL);
		glossPaint.setColor(0xFFFFFFFF);
		glossPaint.setAlpha(128);

		wavePath.capWidth = density * 32;
		wavePath.capHeight = density * 21;
		wavePath.capInset = density * 2;
		wavePath.cornerRadius = density * 4;

		wavePath.shoulderHeight = density * 24;
		wavePath.labelHeight = density * 100;
		wavePath.labelTop = density * 20;
		wavePath.highlightWidth = density * 6;

		wavePath.highlightTop = density * 18;
		fillWave.fillPercent = 0.7f;
		fillWave.amplitude = density * 12;
	}

	public final float getFillPercent() {
      return this.fillWave.fillPercent;
   }

	public final void setFillPercent(float value) {
      this.fillWave.fillPercent = value;
      this.invalidate();
   }

	public void onDraw(Canvas canvas1) {
		WaterWave filwave;
		BottleShape wavepath;
		super.onDraw(canvas1);
		// The whole stroke width is subtracted and half of it is added back as an offset at the
		// translate below, because a stroke is centered on its path. Example: a width of 200 with
		// padding 8 on each side and a 4 px stroke gives drawWidth 180 and an origin at 10, so the
		// stroke spans 8..192.
		float drawWidth = (float)this.getWidth() - (float)this.getPaddingLeft() - (float)this.getPaddingRight() - this.strokePaint.getStrokeWidth();
		float drawHeight = (float)this.getHeight() - (float)this.getPaddingTop() - (float)this.getPaddingBottom() - this.strokePaint.getStrokeWidth();
		float lipSize = this.density * 8.0F;
		float pipeHeight = this.density * 8.0F;
		NullChecks.requireNonNull(canvas1);
		// Restored in the outer finally, so the clip and translation end with this call even if
		// building the paths throws.
		int saveCount = canvas1.save();

		canvas1.translate((float)this.getPaddingLeft() + this.strokePaint.getStrokeWidth() / 2.0F, (float)this.getPaddingTop() + this.strokePaint.getStrokeWidth() / 2.0F);

		try {
			wavepath = this.wavePath;
			// Both are called on every draw, so size changes and new fill levels take effect
			// without extra calls.
			wavepath.setSize(drawWidth, drawHeight);
			wavepath.buildPaths(drawWidth, drawHeight);

			// Clipping before the waves keeps them inside the bottle, since each wave is built
			// lipSize wider than the outline.
			canvas1.clipPath(wavepath.outlinePath);
			canvas1.drawPath(wavepath.outlinePath, this.fillPaint);

			int s = canvas1.save();
			// Only this first layer moves left by lipSize, so the two layers differ in horizontal
			// position as well as in phase; both move down by pipeHeight.
			canvas1.translate(-lipSize, pipeHeight);

			// Two wave layers inside the clipped bottle, the second one shifted by 180 degrees
			try {
				filwave = this.fillWave;
				// configure runs before buildPath because both layers reuse one WaterWave and one
				// path.
				filwave.configure(drawWidth + lipSize, drawHeight, 0.0F);
				filwave.buildPath(drawWidth + lipSize, drawHeight);
				canvas1.drawPath(filwave.path, this.wavePaint);
			} finally {
				canvas1.restoreToCount(s);
			}

			s = canvas1.save();
			canvas1.translate(0.0F, pipeHeight);

			try {
				filwave = this.fillWave;
				filwave.configure(drawWidth + lipSize, drawHeight, 180.0F);
				filwave.buildPath(drawWidth + lipSize, drawHeight);
				canvas1.drawPath(filwave.path, this.wavePaint);
			} finally {
				canvas1.restoreToCount(s);
			}

			// These layers come after the waves so they sit on top of the water, and the outline
			// clip still applies to them.
			canvas1.drawPath(wavepath.outlinePath, this.strokePaint);
			canvas1.drawPath(wavepath.highlightPath, this.highlightPaint);
			canvas1.drawPath(wavepath.shinePath, this.shinePaint);
			canvas1.drawPath(wavepath.glossPath, this.glossPaint);
		} finally {
			canvas1.restoreToCount(saveCount);
		}
	}
}
