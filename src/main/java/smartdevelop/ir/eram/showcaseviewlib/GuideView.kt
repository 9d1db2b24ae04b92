// Stand-in for the showcase-view library (served only from JitPack, which this build can't
// reach): a coach mark is a dimmed full-screen overlay with the guide text; a touch anywhere
// removes it and tells the listener.
package smartdevelop.ir.eram.showcaseviewlib

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity as ViewGravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class GuideView private constructor(context: Context, private val target: View?, text: String?,
                                    private val listener: GuideListener?) : FrameLayout(context) {

    fun interface GuideListener {
        fun onDismiss(view: View)
    }

    enum class Gravity { auto, center }
    enum class DismissType { outside, anywhere, targetView, selfView }

    init {
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0))
        isClickable = true
        addView(TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 16f
            setPadding(48, 48, 48, 48)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, ViewGravity.CENTER))
        setOnClickListener { dismiss() }
    }

    fun show() {
        ((context as? Activity)?.findViewById<ViewGroup>(android.R.id.content))
            ?.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        listener?.onDismiss(target ?: this)
    }

    class Builder(private val context: Context) {
        private var target: View? = null
        private var text: String? = null
        private var listener: GuideListener? = null
        fun setTargetView(view: View?) = apply { target = view }
        fun setContentText(text: String?) = apply { this.text = text }
        fun setGravity(gravity: Gravity) = this
        fun setDismissType(type: DismissType) = this
        fun setGuideListener(listener: GuideListener?) = apply { this.listener = listener }
        fun build() = GuideView(context, target, text, listener)
    }
}
