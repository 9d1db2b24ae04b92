package com.bumptech.glide

import org.json.JSONObject

// f_2's JSON field readers in the extension form the Kotlin callers use.
fun JSONObject.k(key: String, anyType: Boolean): String? = f_2.k(this, key, anyType)

fun JSONObject.j(key: String): Int? = f_2.j(this, key)

fun JSONObject.h(key: String): Double? = f_2.h(this, key)

fun JSONObject.l(key: String): String? = f_2.k(this, key, false)
