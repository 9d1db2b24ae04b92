/*
 * Builds a Country from JSON and passes the nested country and nationality objects to
 * jsonToLocaleDataModel.
 */
@file:JvmName("CountryKt")

package com.alvedex.sportsforall.model

import com.alvedex.sportsforall.getStringOrNull

import org.json.JSONObject

fun jsonToCountry(item: JSONObject?): Country? {
    if (item == null) return null
    // optJSONObject passes null for absent nested objects, and a missing or non-numeric country_id
    // becomes 0.
    return Country(
        countryId = item.optInt("country_id", 0),
        country = jsonToLocaleDataModel(item.optJSONObject("country")),
        nationality = jsonToLocaleDataModel(item.optJSONObject("nationality")),
        flag = item.getStringOrNull("flag")
    )
}
