package helpers

import android.widget.ImageView
import com.bumptech.glide.Glide
import org.json.JSONArray

/** Shows the drawable resource in the image view through Glide. */
fun ImageView.loadImage(resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/** The array's values in order. */
fun JSONArray.toArrayList(): ArrayList<Any?> {
    val list = ArrayList<Any?>(length())
    for (i in 0 until length()) list.add(opt(i))
    return list
}
