package com.alvedex.sportsforall.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider

/**
 * View helpers shared by the screens, callable as ViewUtils.f(view, ...) or, inside
 * with(ViewUtils), as view.f(...).
 */
object ViewUtils {

    /**
     * Shows [text] (a string resource id read in the app's language, or any CharSequence) and
     * hides the view when there is nothing to show. [typeface] picks the weight in the app's
     * language; [cornerRadius] is passed to [setOutline].
     */
    @JvmName("setTextAndVisibilityOn")
    fun TextView.setTextAndVisibility(text: Any?, typeface: FontTypeface? = null, cornerRadius: Any? = null) {
        val value: CharSequence? = when (text) {
            is Int -> QsfaApplication.getAppString(text)
            is CharSequence -> text
            null -> null
            else -> text.toString()
        }
        this.text = value ?: ""
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        typeface?.let {
            val locale = QsfaApplication.locale
            this.typeface = when (it) {
                FontTypeface.REGULAR -> TypefaceLoader.regularFont(locale)
                FontTypeface.MEDIUM -> TypefaceLoader.mediumFont(locale)
                FontTypeface.SEMI_BOLD -> TypefaceLoader.semiBoldFont(locale)
                FontTypeface.BOLD -> TypefaceLoader.boldFont(locale)
            }
        }
        cornerRadius?.let { setOutline(it) }
    }

    fun setTextAndVisibility(view: TextView, text: Any?, typeface: FontTypeface? = null, cornerRadius: Any? = null) =
        view.setTextAndVisibility(text, typeface, cornerRadius)

    /**
     * Clips the view to [cornerRadius]: a ViewOutlineProvider, or an Int radius in dp.
     * A non-zero [color] (a colour resource) fills the background.
     */
    @JvmName("setOutlineOn")
    fun View.setOutline(cornerRadius: Any = 0, color: Int = 0, clip: Boolean = true) {
        outlineProvider = when (cornerRadius) {
            is ViewOutlineProvider -> cornerRadius
            is Int -> RoundedRectOutlineProvider(cornerRadius * resources.displayMetrics.density)
            else -> RoundedRectOutlineProvider()
        }
        clipToOutline = clip
        if (color != 0) setBackgroundColor(QsfaApplication.getAppColor(color))
    }

    fun setOutline(view: View, cornerRadius: Any = 0, color: Int = 0, clip: Boolean = true) =
        view.setOutline(cornerRadius, color, clip)

    /** Lays the view out right-to-left or left-to-right as [locale] reads. */
    @JvmName("changeLayoutDirectionOn")
    fun View.changeLayoutDirection(locale: String? = QsfaApplication.locale) {
        layoutDirection = QsfaApplication.getLayoutDirectionForLocale(locale)
    }

    fun changeLayoutDirection(view: View, locale: String? = QsfaApplication.locale) =
        view.changeLayoutDirection(locale)

    @JvmName("setViewVisibilityOn")
    fun View.setViewVisibility(isVisible: Boolean = false) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setViewVisibility(view: View, isVisible: Boolean = false) = view.setViewVisibility(isVisible)

    fun setMultipleViewVisibility(views: List<View>, isVisible: Boolean = false) =
        views.forEach { it.setViewVisibility(isVisible) }

    /** Sets the text of [id] in the app's language. */
    fun changeResourceByLanguage(view: TextView, id: Int) {
        view.text = QsfaApplication.getAppString(id)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) = hideKeyboard(activity.currentFocus ?: activity.window.decorView)
}
