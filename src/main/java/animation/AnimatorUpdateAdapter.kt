/*
 * Dispatches animation frames by mode: mode 0 invalidates the parent view of the held view
 * holder's listRecyclerView so it redraws, and mode 1 or any other mode passes the current
 * animated Float into one of two fragment types.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import calendar.widget.ui.CalendarWidgetFragment2
import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder
import refs.HolderRef

class AnimatorUpdateAdapter(
    @JvmField val mode: Int,
    @JvmField val animator: Any,
    @JvmField val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(v: ValueAnimator) {
        // Modes 1 and other read the value from the stored animator field, which must be a
        // ValueAnimator producing Float. Any mode other than 0 or 1 takes the else branch.
        when (mode) {
            0 -> {
                ((((animator as HolderRef).viewHolder as ViewHolder).listRecyclerView.parent) as View).invalidate()
            }

            1 -> {
                (target as CalendarWidgetFragment).applyCollapseFraction((animator as ValueAnimator).animatedValue as Float)
            }

            else -> {
                (target as CalendarWidgetFragment2).applyExpansionFraction((animator as ValueAnimator).animatedValue as Float)
            }
        }
    }
}
