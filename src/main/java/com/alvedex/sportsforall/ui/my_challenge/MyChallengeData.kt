package com.alvedex.sportsforall.ui.my_challenge

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Each side has its own winner flag, so both or neither may be true. Parcelize writes only these
 * constructor properties.
 */
@Keep
@Parcelize
data class MyChallengeData(
    val id: Int,
    val name: String,
    val targetSteps: Int,
    val days: Int,
    val ownerUserId: Int,
    val ownerName: String,
    val ownerProfileImage: String,
    val isWinnerOwner: Boolean,
    val ownerSteps: Int,
    val opponentUserId: Int,
    val opponentName: String,
    val opponentProfileImage: String,
    val isWinnerOpponent: Boolean,
    val stepsOpponent: Int,
): Parcelable
