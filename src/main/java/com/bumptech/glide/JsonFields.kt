package com.bumptech.glide

import org.json.JSONObject

// The readers of JsonFieldReaders in the extension form the Kotlin callers use.
fun JSONObject.k(key: String, anyType: Boolean): String? = JsonFieldReaders.readString(this, key, anyType)

fun JSONObject.j(key: String): Int? = JsonFieldReaders.readInt(this, key)

fun JSONObject.h(key: String): Double? = JsonFieldReaders.readDouble(this, key)

fun JSONObject.l(key: String): String? = JsonFieldReaders.readString(this, key, false)
