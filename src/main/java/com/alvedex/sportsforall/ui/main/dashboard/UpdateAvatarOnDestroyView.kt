/*
 * Callback that asks the dashboard fragment to refresh its avatar.
 */
package com.alvedex.sportsforall.ui.main.dashboard

class UpdateAvatarOnDestroyView(private val fragment: DashboardFragment) : Function0<Unit> {

    override fun invoke() {
        with(fragment) {
            updateAvatar()
        }
    }
}
