package app.layout

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * One-shot layout listener a list row registers on its image (kind 4: the featured-event card): it
 * lets the row re-measure once the image has its size, then stops listening.
 */
class GlobalLayoutHandler(private val holder: RecyclerView.ViewHolder, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        holder.itemView.viewTreeObserver.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(this)
        holder.itemView.requestLayout()
    }
}
