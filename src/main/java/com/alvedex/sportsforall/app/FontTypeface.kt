/*
 * Four font weight choices, listed in order from lightest to heaviest.
 */
package com.alvedex.sportsforall.app

enum class FontTypeface {
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    BOLD
}
