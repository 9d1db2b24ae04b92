package com.alvedex.sportsforall.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.min

/**
 * CircularProgressBar class is for progress bar
 * @property mPaint define paint for progress bar (color, etc)
 * @property mSweepAngle defines sweep angle starts from starting point,of the progress bar out of the max sweep angle
 * @property mViewWidth defines width of view
 * @property mViewHeight defines height of view
 * @property mMaxSweepAngle defines max sweep angle
 * @property mProgressColor defines progress color
 * @property mTextColor defines color of number indicator
 * @property mStrokeWidth defines stroke width of view
 * @property mAnimationDuration defines duration of animation of progress bar
 * @property mMaxProgress define maximum progress shown
 * @property mRoundedCorners define whether corners for progress bar is rounded
 * @property mDrawText define whether progress text indicator is show
 * Override function onDraw overrides the onDraw function in View Class (define what to draw with Canvas)
 * property initMeasurements function to get original width and height
 * property drawOutlineArc to draw the progress bar ring arc
 * property drawText to draw the progress bar number indicator arc
 * property calcSweepAngleFromProgress  to calculate sweep angle from progress of the progress bar out of the maximum
 */
class CircularProgressBar
    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation
     * and Java callers need.
     */
    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        // colours for the circular component
        private val mPaint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
            }

        // sizes of the drawing
        private var mSweepAngle = 0f // Angle (in degrees) for how much our circle will be "filled in"
        private var mViewWidth = 0
        private var mViewHeight = 0

        private val mMaxSweepAngle = 360f // Maximum angle (in degrees) for how much our circle will be "filled in"
        // Stroke width is in pixels and sets the thickness of both the grey track and the progress
        // arc.
        private var mStrokeWidth: Int = 20

        // settings for the progress bar
        private val mAnimationDuration = 5000 // default time for animating the progress changes
        // With a 360 degree maximum this gives 3.6 degrees per progress unit.
        private val mMaxProgress = 100 // default maximum progress value
        private var mDrawText = true
        private var mRoundedCorners = true
        private var mProgressColor: Int = Color.BLACK
        private var mTextColor: Int = Color.BLACK
        private var mProgressAnimator: ValueAnimator? = null

        /**
         * onDraw method calls function to get original width and height of the view
         * @param canvas the Canvas on which the drawing is done
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // get the original width/height
            initMeasurements()

            // Draw the arcs
            drawOutlineArc(canvas)
        }

        /**
         * initMeasurements method get the original width and height of the view before it is drawn
         */
        private fun initMeasurements() {
            // The size is read on every draw, so a resized view is picked up without other hooks.
            mViewWidth = width
            mViewHeight = height
        }

        /**
         * drawOutlineArc method sets the relevant parameters required to draw the progress bar of the view (show the circular progress ring),
         * and draws the progress bar with the relevant parameters
         * @param canvas the Canvas on which the drawing is done
         */
        private fun drawOutlineArc(canvas: Canvas) {
            // The smaller side is used so the ring fits inside a view that is not square.
            val diameter = min(mViewWidth, mViewHeight)
            val pad = (diameter - mStrokeWidth).toFloat()
            // Each edge is inset by the stroke width so the stroke, half of which
            // lies outside the path, stays inside the view. For diameter 200 and stroke 20 the
            // oval runs from 20 to 180.
            val outerOval = RectF(mStrokeWidth.toFloat(), mStrokeWidth.toFloat(), pad, pad)
            mPaint.color = mProgressColor
            mPaint.strokeWidth = mStrokeWidth.toFloat()
            mPaint.isAntiAlias = true
            // Round caps extend each end of the arc by half the stroke width.
            mPaint.strokeCap = if (mRoundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
            mPaint.style = Paint.Style.STROKE
            val paintCircle =
                Paint().apply {
                    color = Color.parseColor("#F2F2F2") // Set the circle color
                    strokeWidth = mStrokeWidth.toFloat()
                    style = Paint.Style.STROKE // Draw the circle as an outline only
                    isAntiAlias = true
                }
            val paintFill =
                Paint().apply {
                    color = Color.parseColor("#FFFFFF") // Set the circle color
                    isAntiAlias = true
                }
            // The fill is drawn first so the track and progress arc paint over it.
            canvas.drawCircle(
                outerOval.centerX(),
                outerOval.centerY(),
                (diameter - 2 * mStrokeWidth) / 2f,
                paintFill,
            )

            // The full grey track is drawn before the progress arc so the arc stays visible on
            // top.
            canvas.drawArc(outerOval, 0f, 360f, false, paintCircle)

            // Starting at -90 degrees puts the arc's start at the top, and a positive sweep runs
            // clockwise.
            canvas.drawArc(outerOval, -90f, mSweepAngle, false, mPaint)
        }

        /**
         * drawText method sets the relevant parameters required to draw the number indicator of the view (show the text, say 70%),
         * and draws the number indicator with the relevant parameters
         * @param canvas the Canvas on which the text is drawn
         */
        @Suppress("UNUSED")
        private fun drawText(canvas: Canvas) {
            mPaint.apply {
                // Text is a fifth of the smaller side, so a 200 pixel view gives 40 pixel text.
                textSize = min(mViewWidth, mViewHeight) / 5f
                textAlign = Paint.Align.CENTER
                // The shared paint still holds the ring's stroke width from the last draw, so it
                // is reset for text.
                strokeWidth = 0f
                color = mTextColor
            }

            // center text
            val xPos = canvas.width / 2
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline until the text sits centred vertically.
            val yPos = (canvas.height / 2 - (mPaint.descent() + mPaint.ascent()) / 2).toInt()

            // The integer conversion truncates, so 251.9 degrees shows as 69%.
            canvas.drawText("${calcProgressFromSweepAngle(mSweepAngle)}%", xPos.toFloat(), yPos.toFloat(), mPaint)
        }

        /**
         * calcSweepAngleFromProgress method calculate the sweep angle in degrees from a percentage of the ring in the progress bar
         * to determine how much of the progress ring to show from the starting position, out of the maximum possible sweep angle 360
         * @param progress how much of the progress is done out of the maximum possible progress, say 70
         * @return Float value of how much to sweep the progress bar ring, say 252 degrees over a maximum of 360 degrees
         */
        private fun calcSweepAngleFromProgress(progress: Int) = (mMaxSweepAngle / mMaxProgress) * progress

        /**
         * calcProgressFromSweepAngle calculate the percentage progress out of maximum progress from the sweep angle value of the progress bar)
         * @param angle sweep angle of the progress bar, eg 180 degrees out of the maximum possible sweep angle 360 degrees
         * @return Int value of percentage progress of progress bar ring, say 70% over a maximum of 100%
         */
        private fun calcProgressFromSweepAngle(angle: Float) = ((angle * mMaxProgress) / mMaxSweepAngle).toInt()

        /**
         * Public methods to set values of progress bar
         */
        fun setProgress(progress: Int) {
            mProgressAnimator?.cancel()
            val progressAnimator =
                ValueAnimator.ofFloat(mSweepAngle, calcSweepAngleFromProgress(progress)).apply {
                    interpolator = DecelerateInterpolator()
                    duration = mAnimationDuration.toLong()
                    addUpdateListener { animator ->
                        mSweepAngle = animator.animatedValue as Float
                        // Each animation frame forces a redraw with the new angle.
                        invalidate()
                    }
                }
            mProgressAnimator = progressAnimator
            progressAnimator.start()
        }

        // Setters only redraw; none of them changes the measured size of the view.
        fun setProgressColor(progressColor: Int) {
            mProgressColor = progressColor
            invalidate()
        }

        fun setProgressWidth(progressWidth: Int) {
            mStrokeWidth = progressWidth
            invalidate()
        }

        fun useRoundedCorners(roundedCorners: Boolean) {
            mRoundedCorners = roundedCorners
            invalidate()
        }

        fun showProgressText(showProgress: Boolean) {
            mDrawText = showProgress
            invalidate()
        }

        fun setTextColor(textColor: Int) {
            mTextColor = textColor
            invalidate()
        }
    }
