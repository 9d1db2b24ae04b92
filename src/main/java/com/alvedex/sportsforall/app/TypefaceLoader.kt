/*
 * Holds the app's English and Arabic typefaces in four weights in one shared object. load must run
 * before any field or getter is read: every field is lateinit, so an earlier read throws
 * UninitializedPropertyAccessException. Each getter picks its weight's English or Arabic typeface
 * by a locale code. Any code other than "en" or "ar", null included, throws IllegalStateException.
 */
package com.alvedex.sportsforall.app

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.alvedex.sportsforall.R

object TypefaceLoader {
    lateinit var englishBoldFont: Typeface
    lateinit var arabicBoldFont: Typeface

    lateinit var englishSemiBoldFont: Typeface
    lateinit var arabicSemiBoldFont: Typeface

    lateinit var englishMediumFont: Typeface
    lateinit var arabicMediumFont: Typeface

    lateinit var englishRegularFont: Typeface
    lateinit var arabicRegularFont: Typeface

    /**
     * Loads the fonts.
     *
     * @param context Context to load the fonts with.
     */
    fun load(context: Context) {
        // Each getFont result is forced non-null with !!. A font resource that fails to load
        // throws NullPointerException here, and every field after it stays unset.
        englishBoldFont =
            ResourcesCompat.getFont(context, R.font.sf_ui_text_bold)!!
        englishSemiBoldFont =
            ResourcesCompat.getFont(context, R.font.sf_ui_text_semibold)!!
        englishMediumFont =
            ResourcesCompat.getFont(context, R.font.sf_ui_text_medium)!!
        englishRegularFont =
            ResourcesCompat.getFont(context, R.font.sf_ui_text_regular)!!

        arabicBoldFont =
            ResourcesCompat.getFont(context, R.font.cairo_bold)!!
        arabicSemiBoldFont =
            ResourcesCompat.getFont(context, R.font.cairo_semibold)!!
        arabicMediumFont =
            ResourcesCompat.getFont(context, R.font.cairo_semibold)!!
        arabicRegularFont =
            ResourcesCompat.getFont(context, R.font.cairo_regular)!!
    }

    fun boldFont(locale: String?): Typeface {
        // Matching is exact, so "en-US" or "EN" falls through to else and throws.
        return when (locale) {
            "en" -> englishBoldFont
            "ar" -> arabicBoldFont
            else -> error("TypefaceLoader.lightFont: Illegal locale $locale")
        }
    }

    fun semiBoldFont(locale: String?): Typeface {
        return when (locale) {
            "en" -> englishSemiBoldFont
            "ar" -> arabicSemiBoldFont
            else -> error("TypefaceLoader.regularFont: Illegal locale: $locale")
        }
    }

    fun mediumFont(locale: String?): Typeface {
        return when (locale) {
            "en" -> englishMediumFont
            "ar" -> arabicMediumFont
            else -> error("TypefaceLoader.boldFont: Illegal locale: $locale")
        }
    }

    fun regularFont(locale: String?): Typeface {
        return when (locale) {
            "en" -> englishRegularFont
            "ar" -> arabicRegularFont
            else -> error("TypefaceLoader.boldFont: Illegal locale: $locale")
        }
    }
}
