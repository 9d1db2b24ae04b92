package app.discover3

import android.support.v4.media.SevenViewBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/** Row of the featured-events strip: its cell binding and the listener a tapped event goes to. */
class BookListViewHolder(val root: SevenViewBinding) : RecyclerView.ViewHolder(root.f<View>()) {
    var listener: ((JSONObject) -> Unit)? = null

    /** The row's position in the strip; the card colour cycles with it. */
    fun colorIndex(): Int = bindingAdapterPosition
}
