package community

import android.widget.PopupWindow

/** The holder of a value menu: the popup that lists the float choices and the value picked last. */
open class CommunityAdapter(@JvmField val popup: PopupWindow) {
    @JvmField var value: Float = 0f

    companion object {
        /** Keeps the value picked in the menu. */
        @JvmStatic fun applyValue(owner: CommunityAdapter, value: Float) {
            owner.value = value
        }
    }
}
