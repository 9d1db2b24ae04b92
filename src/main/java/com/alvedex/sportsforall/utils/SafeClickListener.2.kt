package com.alvedex.sportsforall.utils

import android.view.View

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    // Installs the wrapped callback as this view's only click listener, replacing any listener set
    // before.
    setOnClickListener(safeClickListener)
}
