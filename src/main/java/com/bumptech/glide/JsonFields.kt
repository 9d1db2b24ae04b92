package com.bumptech.glide

import org.json.JSONObject

// The readers of JsonFieldReaders in the extension form the Kotlin callers use.
fun JSONObject.readString(key: String, anyType: Boolean): String? = JsonFieldReaders.readString(this, key, anyType)

fun JSONObject.readInt(key: String): Int? = JsonFieldReaders.readInt(this, key)

fun JSONObject.readDouble(key: String): Double? = JsonFieldReaders.readDouble(this, key)

fun JSONObject.readString(key: String): String? = JsonFieldReaders.readString(this, key, false)
