package com.alvedex.sportsforall.ui.discover.suggestedcommunities

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.discover2.ActionToCommunityDetails
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

/** Opens the page of a community listed in the Discover section. */
object IntentUtil {
    fun openUserProfile(fragment: Fragment, community: JSONObject) {
        fragment.findNavController().navigate(ActionToCommunityDetails(community.optString("id")))
    }
}

/** Shows a snackbar that stays until dismissed, with one action button. */
fun showActionSnackbar(view: View, title: String, message: String, onClick: () -> Unit, actionText: String) {
    Snackbar.make(view, if (message.isEmpty()) title else message, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionText) { onClick() }
        .show()
}
