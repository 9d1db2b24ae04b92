/*
 * Converts between units using display density: dp multiplies by it, px divides by it, and the Int
 * overloads convert to Float first.
 */
@file:JvmName("ContextDpExtensionKt")

package com.alvedex.sportsforall.util

import android.content.Context

fun Context.dp(px: Float): Float = px * resources.displayMetrics.density

fun Context.dp(px: Int): Float = px.toFloat() * resources.displayMetrics.density

fun Context.px(dp: Float): Float = dp / resources.displayMetrics.density

fun Context.px(dp: Int): Float = px(dp.toFloat())
