/*
 * One onboarding page's image resource id with its Arabic and English text.
 */
package com.alvedex.sportsforall.ui.onboarding.adapter

data class OnBoardingItem(
    val image: Int,
    val arString: String,
    val enString: String
)
