/*
 * Collects helpers that screens use for fragment navigation, error logging, date and number
 * formatting, coach-mark display, theme-aware resource lookup, a press-twice-to-exit flow and
 * joining JSON arrays. Most helpers are extension functions. A block of plain overloads forwards
 * to them so callers can pass the receiver as an argument. The exit helper shares the
 * closeOnBackPress flag in SettingsPref with a coroutine that clears it after two seconds, so the
 * second press has to come inside that window.
 */
package com.alvedex.sportsforall.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.pref.SettingsPref

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.LocalDate
import org.json.JSONArray
import org.json.JSONException

import smartdevelop.ir.eram.showcaseviewlib.GuideView

object UiUtils {
    fun navigateToFragment(
        fragment: Fragment,
        fragmentManager: FragmentManager,
        fragmentFrame: Int = R.id.registerContainer,
        addToBackStack: Boolean = true,
        addFrag: Boolean = false
    ) {
        // Adding keeps the current fragment in the container under the new one, while replacing
        // removes it. In both branches the fragment's tag is also used as the back-stack entry
        // name.
        if (addFrag) {
            fragmentManager.beginTransaction().apply {
                add(fragmentFrame, fragment, fragment.tag)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (addToBackStack) addToBackStack(fragment.tag)
                // commit() schedules the transaction to run later rather than running it
                // immediately.
                commit()
            }
        } else {
            fragmentManager.beginTransaction().apply {
                replace(fragmentFrame, fragment, fragment.tag)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (addToBackStack) addToBackStack(fragment.tag)
                commit()
            }
        }
    }

    fun logee(tag: String = "log Data ", message: Any) {
        val log = "$message"
        Log.e(tag, log)
    }

    /**
     * Falls back to English when localeEvent holds no value yet.
     */
    fun LocalDate.getString(format: String = "yyyy-MM-dd", locale: String = QsfaApplication.localeEvent.value ?: "en"): String {
        return this.toString(format, Locale(locale))
    }

    fun roundOffDecimal(number: Double): Double {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        // CEILING rounds toward positive infinity at two decimals: 1.231 becomes 1.24, and -1.239
        // becomes -1.23.
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }

    fun showCoachMark(
        builder: GuideView.Builder,
        view: View?, guideListener: GuideView.GuideListener?,
        contentString: String?
    ) {
        // The guide centres on the target view and is dismissed by a tap anywhere. The optional
        // listener is handed to the library unchanged.
        val guideView: GuideView = builder.setTargetView(view)
            .setContentText(contentString)
            .setGravity(GuideView.Gravity.center)
            .setDismissType(GuideView.DismissType.anywhere)
            .setGuideListener(guideListener)
            .build()
        guideView.show()
    }

    fun Context.getResourceCompatColor(colorId: Int): Int {
        return ResourcesCompat.getColor(resources, colorId, theme)
    }

    fun Context.getResourceCompatDrawable(drawableId: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, drawableId, theme)
    }

    fun BaseActivity.tryExit(resourceId: Int = R.string.app_exit_confirmation) {
        // The first press sets the flag and shows the confirmation. A press while the flag is
        // still set clears it and finishes the activity.
        if (!SettingsPref.closeOnBackPress) {
            SettingsPref.closeOnBackPress = true
            val appString = QsfaApplication.getAppString(resourceId)
            // Reset the exit confirmation after two seconds
            CoroutineScope(Dispatchers.Main).launch {
                // Runs on the main thread after 2000 ms. The scope is bound to no lifecycle, so
                // the reset also happens after the activity has finished.
                delay(2000)
                SettingsPref.closeOnBackPress = false
            }
            showMessage(appString)
        } else {
            // Clearing the flag before finish() leaves it unset for the next back press.
            SettingsPref.closeOnBackPress = false
            finish()
        }
    }

    // The forms some screens call: UiUtils.f(receiver, ...) and "tag".logee(message).
    @JvmName("logeeOn") fun String.logee(message: Any) = logee(this, message)
    /**
     * The JvmName values stop these forwarding functions from clashing on the JVM with the
     * extensions, whose receivers compile to the same first parameter.
     */
    @JvmName("resourceCompatColorOf") fun getResourceCompatColor(context: Context, colorId: Int) = context.getResourceCompatColor(colorId)
    @JvmName("resourceCompatDrawableOf") fun getResourceCompatDrawable(context: Context, drawableId: Int) = context.getResourceCompatDrawable(drawableId)
    /**
     * No locale is passed, so the extension's default from localeEvent applies.
     */
    @JvmName("stringOf") fun getString(date: LocalDate, format: String = "yyyy-MM-dd") = date.getString(format)
    /**
     * For a null activity, or one that is not a BaseActivity, this does nothing and returns null.
     */
    @JvmName("tryExitOf") fun tryExit(activity: android.app.Activity?) = (activity as? BaseActivity)?.tryExit()

    @Throws(JSONException::class)
    fun concatArray(arr1: JSONArray, arr2: JSONArray): JSONArray {
        // Builds a new array and only reads the two inputs. Elements of arr1 come first, then
        // those of arr2, so [1,2] and [3] give [1,2,3].
        val result = JSONArray()
        for (i in 0 until arr1.length()) {
            result.put(arr1[i])
        }
        for (i in 0 until arr2.length()) {
            result.put(arr2[i])
        }
        return result
    }
}
