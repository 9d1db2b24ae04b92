// Stand-in for a RecyclerView item-animation internal (the holder of the animated row) merged
// into animation.AnimatorUpdateAdapter (mode 0); the app never builds one.
package refs

import androidx.recyclerview.widget.RecyclerView

class HolderRef(@JvmField var viewHolder: RecyclerView.ViewHolder?)
