/*
 * Represents one loyalty points entry built from a JSON object, with every field null when the
 * object is null.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

 data class LoyaltyListModel(
     val id: Int?,
     val points: Int?,
     val updated_at: String?,
     val type: String?,
     val loyalty_title_en: String?,
     val loyalty_title_ar: String?
)

fun jsonToLoyaltyListModel(item: JSONObject?) = LoyaltyListModel(
    item?.optInt("id"),
    item?.optInt("points"),
    item?.optString("updated_at"),
        item?.optString("type"),
        item?.optString("loyalty_title"),
    item?.optString("loyalty_title_ar")

)
