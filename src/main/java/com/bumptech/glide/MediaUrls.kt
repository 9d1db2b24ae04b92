package com.bumptech.glide

// The server address of a path (UiHelpers.mediaUrl) as the extension function Kotlin files import (the JSON readers are in JsonFields.kt).

fun String.mediaUrl(): String = UiHelpers.mediaUrl(this)
