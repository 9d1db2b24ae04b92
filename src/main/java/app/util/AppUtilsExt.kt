package app.util

import android.view.View

// AppUtils' view helpers in the extension form the Kotlin callers use.
fun View.setOutlineRadius(radius: Float) = AppUtils.setOutlineRadius(this, radius)
