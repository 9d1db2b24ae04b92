package app.util

import app.model.CommunityModel
import dialogs.DialogUtils
import org.json.JSONArray

/** Parses each element as a community; a non-object element throws. */
fun JSONArray.parseCommunities(): List<CommunityModel> =
    (0 until length()).map { DialogUtils.parseCommunity(getJSONObject(it)) }
