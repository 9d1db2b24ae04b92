/*
 * Resumes a waiting coroutine with true once the guide view is dismissed, so a caller can suspend
 * until it closes.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import android.view.View

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import smartdevelop.ir.eram.showcaseviewlib.GuideView

class CoachMarkDismissListener(private val continuation: Continuation<Boolean>) :
    GuideView.GuideListener {

    override fun onDismiss(view: View) {
        // Resuming an already resumed continuation throws, so one listener serves one wait only.
        continuation.resume(true)
    }
}
