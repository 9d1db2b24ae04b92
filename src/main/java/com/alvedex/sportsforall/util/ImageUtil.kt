/*
 * Builds image URLs on a media host and renders a drawable into a square bitmap. The host is the
 * root of the backend.url system property when it is set, otherwise a fixed https host.
 */
package com.alvedex.sportsforall.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object ImageUtil {
    /** The media host; with the backend.url setting, that host (the stubs server serves the pictures too). */
    private fun mediaHost(): HttpUrl.Builder = System.getProperty("backend.url")?.toHttpUrl()?.newBuilder()?.encodedPath("/")
        ?: HttpUrl.Builder().scheme("https").host("media.example")

    /**
     * addPathSegments splits on slashes, so "a/b.png" becomes two path segments.
     */
    fun getServerImageUrl(path: String): String {
        return mediaHost()
            .addPathSegments(path)
            .build()
            .toString()
    }

    fun getFaceImageUrl(path: String): String {
        return mediaHost()
            .addPathSegments("$path@1x.png")
            .build()
            .toString()
    }

    /**
     * Builds the same URL as getServerImageUrl.
     */
    fun getServerImageUrlProduction(path: String): String {
        return mediaHost()
            .addPathSegments(path)
            .build()
            .toString()
    }

    fun convertToBitMap(px: Int, drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds stretch the drawable to fill the whole px by px square.
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(canvas)
        return bitmap
    }
}
