/*
 * Builds HTTPS URLs on the backend host for images, flags and videos from a relative path. Where
 * the path parameter is nullable, a null path gives null. addPathSegments splits the path on
 * slashes, so "a/b.png" adds two segments after any fixed prefix.
 */
package com.alvedex.sportsforall.utils

import okhttp3.HttpUrl

object UrlUtil {
    fun getServerImagePath(path: String?): String? {
        return path?.let {
            HttpUrl.Builder().apply {
                scheme("https")
                host("app.backend.example")
                addPathSegments("api/v3")
                addPathSegments(it)
                build()
            }.toString()
        }
    }

    fun getFlagsImagePath(path: String?): String? {
        return path?.let {
            HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("flags")
                .addPathSegments(it)
                .build().toString()
        }
    }

    fun getVideoPath(path: String): String {
        return HttpUrl.Builder()
            .scheme("https")
            .host("app.backend.example")
            .addPathSegments(path)
            .build().toString()
    }
}
