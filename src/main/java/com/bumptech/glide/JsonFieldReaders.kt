package com.bumptech.glide

import org.json.JSONObject

// The readers of f_2 and the server address of e_2 as the extension functions Kotlin files import.

fun JSONObject.k(key: String, anyType: Boolean): String? = f_2.k(this, key, anyType)

fun JSONObject.j(key: String): Int? = f_2.j(this, key)

fun JSONObject.h(key: String): Double? = f_2.h(this, key)

fun String.c(): String = e_2.c(this)
