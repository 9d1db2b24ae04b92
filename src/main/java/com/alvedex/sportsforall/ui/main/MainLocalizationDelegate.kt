/*
 * Keeps the main screen's side menu and header in step with the app locale. activate subscribes
 * this delegate to the application's locale event with the activity as lifecycle owner, so each
 * new locale value reaches onChanged; update replays the current locale on demand. onChanged loads
 * resources for the locale, sets layout directions, reapplies the open-menu position of the main
 * content, and refreshes the menu labels, typefaces, icons and sticky header text. Every step
 * reads activity.binding, so the binding must exist before either entry point runs.
 */
package com.alvedex.sportsforall.ui.main

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class MainLocalizationDelegate(private val activity:MainActivity):Observer<String> {

    fun activate() {
        // Passing the activity as owner ties the subscription to its lifecycle.
        QsfaApplication.localeEvent.observe(activity, this)
    }

    override fun onChanged(locale:String) {
        try {

            // Labels below come from these locale-specific resources rather than the activity's
            // own, so they follow the chosen locale.
            val res = QsfaApplication.getResourcesForLocale(locale)
            val direction = QsfaApplication.getLayoutDirectionForLocale(locale)
            // The root and the menu container take the application-wide direction, while the inner
            // menu views below take the direction computed for the new locale.
            activity.binding.flMainRoot.layoutDirection = QsfaApplication.layoutDirection
            activity.binding.sideMenu.flvMainMenu.layoutDirection = QsfaApplication.layoutDirection
            activity.binding.sideMenu.clContentMain.layoutDirection = direction
            activity.binding.sideMenu.profileImageContainer.layoutDirection = direction
            activity.binding.sideMenu.llvProgress.layoutDirection = direction
            activity.binding.sideMenu.profileProgressBar.layoutDirection = direction
            // Asks for a new layout pass so the changed direction takes effect on the menu
            // content.
            activity.binding.sideMenu.clContentMain.requestLayout()
            // With the menu open, the content is scaled to 80 percent and shifted by half the
            // root's measured width, right for "en" and left for "ar"; a 1080 px wide root gives
            // 540 or -540.
            if(activity.isMenuVisible) {
                with(activity.binding.fcMain) {
                    this.scaleX = 0.8f
                    this.scaleY = 0.8f
                    // Any other locale throws here, and the catch below swallows it, so the label,
                    // typeface and icon refresh that follows is skipped.
                    this.translationX = when(locale) {
                        "en" -> activity.binding.flMainRoot.measuredWidth * 0.5f
                        "ar" -> activity.binding.flMainRoot.measuredWidth * -0.5f
                        else -> throw IllegalStateException("Illegal locale $locale")
                    }
                }
                // The accessibility back button gets the same scale and shift as the content
                // above.
                with(activity.binding.viewMainAccessibilityBackButton) {
                    this.scaleX = 0.8f
                    this.scaleY = 0.8f
                    this.translationX = when(locale) {
                        "en" -> activity.binding.flMainRoot.measuredWidth * 0.5f
                        "ar" -> activity.binding.flMainRoot.measuredWidth * -0.5f
                        else -> throw IllegalStateException("Illegal locale $locale")
                    }
                }
            }
            with(activity.binding) {
                sideMenu.llvProgress.layoutDirection = direction
                sideMenu.tvEditProfile.text = res.getText(R.string.edit_profile)
                sideMenu.tvEditInterest.text = res.getText(R.string.edit_interest)
                sideMenu.tvMyBadge.text = res.getText(R.string.my_badge_lbl)
                sideMenu.tvHealthApps.text = res.getText(R.string.health_app)
                sideMenu.tvActivityGoal.text = res.getText(R.string.activity_goals)
                sideMenu.tvNotification.text = res.getText(R.string.notification)
                sideMenu.tvLoyaltyPoints.text = res.getText(R.string.loyalty_title)
                sideMenu.tvLogout.text = res.getText(R.string.logout)
                sideMenu.tvNotRegistered.text = res.getText(R.string.side_not_register_msg)
                sideMenu.navLogin.text = res.getText(R.string.login_button)
                sideMenu.navNotRegisteredButton.text = res.getText(R.string.login_register_lbl)
                // Only the menu item labels get the locale's regular typeface; the not-registered
                // message and the login and register buttons keep their current typeface.
                sideMenu.tvEditProfile.typeface = TypefaceLoader.regularFont(locale)
                sideMenu.tvEditInterest.typeface = TypefaceLoader.regularFont(locale)
                sideMenu.tvMyBadge.typeface = TypefaceLoader.regularFont(locale)
                sideMenu.tvHealthApps.typeface = TypefaceLoader.regularFont(locale)
                sideMenu.tvActivityGoal.typeface = TypefaceLoader.regularFont(locale)
                sideMenu.tvNotification.typeface = TypefaceLoader.regularFont(locale)
                sideMenu.tvLoyaltyPoints.typeface = TypefaceLoader.regularFont(locale)
                sideMenu.tvLogout.typeface = TypefaceLoader.regularFont(locale)
                // Icons and, further down, the bottom background are fetched again on every locale
                // change and set on their image views.
                val edit_profile_drawable = QsfaApplication.getAppDrawable(R.drawable.edit_profile, true)
                val edit_interest_drawable = QsfaApplication.getAppDrawable(R.drawable.edit_interest, true)
                val health_drawable = QsfaApplication.getAppDrawable(R.drawable.edit_health, true)
                val goals_drawable = QsfaApplication.getAppDrawable(R.drawable.add_goals, true)
                val bell_drawable = QsfaApplication.getAppDrawable(R.drawable.ic_bell_icon, true)
                val loyalty_drawable = QsfaApplication.getAppDrawable(R.drawable.nav_loyalty, true)
                sideMenu.imgEditProfile.setImageDrawable(edit_profile_drawable)
                sideMenu.imgEditInterest.setImageDrawable(edit_interest_drawable)
                sideMenu.imgHealthApps.setImageDrawable(health_drawable)
                sideMenu.imgActivityGoal.setImageDrawable(goals_drawable)
                sideMenu.imgNotification.setImageDrawable(bell_drawable)
                sideMenu.imgLoyaltyPoints.setImageDrawable(loyalty_drawable)
                // The sticky header shows empty text when there is no header or its bar text is
                // null, otherwise the bar text for the current locale.
                tvStickyHeader.text = if(activity.stickyHeader == null) {
                    ""
                } else {
                    activity.stickyHeader!!.stickyBarText?.getValueForLocale(locale) ?: ""
                }
                val bottomNavigationBackground = QsfaApplication.getAppDrawable(R.drawable.nav_bg, true)
                sideMenu.imgBottomCity.setImageDrawable(bottomNavigationBackground)
            }
        } catch(ex:Exception) {
            // Any failure is printed and otherwise ignored, which can leave the views only partly
            // updated.
            ex.printStackTrace()
        }
    }

    fun update() {
        // Reapplies the application's current locale without waiting for a locale event.
        onChanged(QsfaApplication.locale)
    }
}
