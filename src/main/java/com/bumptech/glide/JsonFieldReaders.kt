package com.bumptech.glide

// The server address of e_2 as the extension function Kotlin files import (the JSON readers are in JsonFields.kt).

fun String.c(): String = e_2.c(this)
