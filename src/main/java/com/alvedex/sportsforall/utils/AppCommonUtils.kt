/*
 * Shared UI and session helpers: logout wipes the three preference stores, appToast shows a
 * custom-layout toast, setImageWithStyle loads an image and then outlines it, and
 * getDateInFormatDashboard turns a year-month string into a short month name. setImageWithStyle is
 * an ImageView extension declared inside this object, so callers elsewhere need
 * with(AppCommonUtils) to reach it, as DialogUtils does.
 */
package com.alvedex.sportsforall.utils

import android.app.Activity
import android.content.Context
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.Toast
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.LayoutAppToastBinding
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.SettingsPref
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Locale

object AppCommonUtils {

    fun logout(context: Context) {
        Authorization.clear(context)
        AppData.clear(context)
        SettingsPref.clear(context)
    }

    /**
     * An Int message is used as a string resource id, and any other type, including null, becomes
     * empty. Blank text returns before the toast is built, so nothing is shown.
     */
    fun appToast(activity: Activity, message: Any? = "") {
        val binding = LayoutAppToastBinding.inflate(
            activity.layoutInflater,
            activity.findViewById(com.alvedex.sportsforall.R.id.cl_app_toast), false
        )
        val _message = when (message) {
            is String -> message
            is Int -> QsfaApplication.getAppString(message)
            else -> ""
        }
        if (_message.isBlank())
            return

        binding.tvAppToast.text = _message
        // Longer text wraps to more lines, so it gets the smaller corner radius: a 46-character
        // message uses 16, and a 45-character one uses 32.
        val radius = if (_message.length > 45) {
            16
        } else {
            32
        }
        with(ViewUtils) { binding.root.setOutline(radius) }
        Toast(binding.root.context).apply {
            duration = Toast.LENGTH_SHORT
            view = binding.root
        }.show()
    }

    /**
     * imageUrl must be a String URL or an Int drawable id; the default null, like any other type,
     * throws IllegalStateException. Only a non-blank String URL with enlargeOnClick set opens the
     * full-screen dialog on tap.
     */
    fun ImageView.setImageWithStyle(
        imageUrl: Any? = null,
        viewOutlineProvider: Any = 8,
        enlargeOnClick: Boolean = false,
        placeHolderId: Int = com.alvedex.sportsforall.R.drawable.side_menu_logo,
        autoMirrored: Boolean? = null
    ) {
        when (imageUrl) {
            is String -> {
                Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(QsfaApplication.getAppDrawable(placeHolderId))
                    .into(this)
            }
            is Int -> {
                setImageDrawable(QsfaApplication.getAppDrawable(imageUrl, autoMirrored))
            }
            else -> throw IllegalStateException("Invalid resource type!")
        }

        // A provider or an Int goes to ViewUtils.setOutline as given, and anything else falls back
        // to setOutline(0).
        when (viewOutlineProvider) {
            is ViewOutlineProvider -> {
                with(ViewUtils) { this@setImageWithStyle.setOutline(viewOutlineProvider) }
            }
            is Int -> {
                with(ViewUtils) { this@setImageWithStyle.setOutline(viewOutlineProvider) }
            }
            else -> {
                with(ViewUtils) { this@setImageWithStyle.setOutline(0) }
            }
        }
        if (imageUrl is String && imageUrl.isNotBlank() && enlargeOnClick) {
            setOnClickListener {
                DialogUtils.imageDialog(context, imageUrl)
            }
        }
    }

    /**
     * Parses a "yyyy-MM" string and keeps only its month in the chosen locale, so month 03 gives
     * "Mar" in English. Null input returns null, and text that doesn't parse throws
     * ParseException.
     */
    fun getDateInFormatDashboard(date: String?, isArabic: Boolean): String? {
        val locale = if (isArabic) Locale("ar") else Locale("en")
        val stringDate = SimpleDateFormat("MMM", locale).format(
            SimpleDateFormat("yyyy-MM").parse(
                date ?: return null
            )
        )
        return stringDate
    }

}
