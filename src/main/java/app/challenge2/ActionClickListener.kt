/*
 * Routes a click by kind: a day position goes to the duration adapter's callback, a switch widget
 * selects the position, or a value menu applies its float and closes its popup. The target is cast
 * for each kind, so a target that doesn't match its kind throws ClassCastException.
 */
package app.challenge2

import android.view.View
import com.alvedex.switchwidget.SwitchWidget
import community.CommunityAdapter
import options.FloatChoices

class ActionClickListener(
    @JvmField val target: Any?,
    @JvmField val position: Int,
    // 0: day item of the days list, 1: switch option, otherwise an entry of a value menu
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as DurationViewHolder
                val adapter = holder.bindingAdapter as DurationAdapter
                adapter.onDaySelected?.invoke(position)
            }
            1 -> (target as SwitchWidget).select(position, true, true)
            else -> {
                val choices = target as FloatChoices
                val owner = choices.owner as CommunityAdapter
                // Picking the entry that is already selected applies nothing but still dismisses
                // the popup.
                if (position != choices.selectedIndex) {
                    CommunityAdapter.applyValue(owner, (choices.values as FloatArray)[position])
                }
                owner.popup.dismiss()
            }
        }
    }
}
