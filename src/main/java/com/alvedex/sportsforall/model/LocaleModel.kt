/*
 * Holds a string for each of the ar and en keys; the parser returns null rather than an empty
 * model for a null object.
 */
package com.alvedex.sportsforall.model

import com.alvedex.sportsforall.getStringOrNull
import org.json.JSONObject

data class LocaleModel(
    var ar: String? = null,
    var en: String? = null,
)

fun jsonToLocaleDataModel(item: JSONObject?) = item?.run {
    LocaleModel(
        this.getStringOrNull("ar"),
        this.getStringOrNull("en")
    )
}
