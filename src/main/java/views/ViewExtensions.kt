package views

import android.view.View
import android.widget.ImageView
import app.util.AppUtils

// AppUtils' view helpers in the extension form the Kotlin callers use.
fun View.setOutlineRadius(radius: Float) = AppUtils.setOutlineRadius(this, radius)

fun ImageView.setOutlineRadiusDp(radiusDp: Int) = AppUtils.setOutlineRadiusDp(this, radiusDp)

fun View.density() = AppUtils.getDensity(this)
val View.density get() = AppUtils.getDensity(this)

fun View.setViewVisible(visible: Boolean) = AppUtils.setViewVisible(this, visible)
