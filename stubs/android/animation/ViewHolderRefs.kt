// Stand-in for RecyclerView.ViewHolder's owner list (a package-private field of the served library), read by
// animation.AnimatorUpdateAdapter mode 0: the RecyclerView the row is laid out in.
package animation

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.listRecyclerView: RecyclerView
    get() = itemView.parent as RecyclerView
