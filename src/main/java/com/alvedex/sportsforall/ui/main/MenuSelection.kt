/*
 * Names each side menu action, plus avatar update, a selection can report.
 */
package com.alvedex.sportsforall.ui.main

enum class MenuSelection {
    AvatarUpdate,
    EditProfile, EditInterest,  
    MyBadges, HealthApps, ActivityGoals, 
    Notifications, LoyaltyPoints, Logout,  
    Login, Register
}
