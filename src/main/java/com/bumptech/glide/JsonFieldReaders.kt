package com.bumptech.glide

// The server address of UiHelpers as the extension function Kotlin files import (the JSON readers are in JsonFields.kt).

fun String.c(): String = UiHelpers.mediaUrl(this)
