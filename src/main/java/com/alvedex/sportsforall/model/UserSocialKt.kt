/*
 * Maps JSON to UserSocial. A null object yields null, and a missing social_id yields 0.
 */
@file:JvmName("UserSocialKt")

package com.alvedex.sportsforall.model

import org.json.JSONObject

fun jsonToUserSocial(item: JSONObject?): UserSocial? {
    return if (item==null) null
     else UserSocial(socialId = item.optInt("social_id",0),
        name = item.optString("name"),
        url = item.optString("url"),
        base_url = item.optString("base_url"))
}
