/*
 * Picks a per-language value only for exactly "en" or "ar", falling back to the default when that
 * value is null or the tag differs, e.g. "en-US".
 */
package com.alvedex.sportsforall.localization

import java.io.Serializable

class MappedLocalizable<T>: Serializable, Localizable<T> {

    private var def: T
    private var en: T? = null
    private var ar: T? = null

    constructor(def: T, en: T? = null, ar: T? = null) {
        this.def = def
        this.en = en
        this.ar = ar
    }

    override fun getValueForLocale(locale: String): T {
        return when(locale) {
            "en" -> en ?: def
            "ar" -> ar ?: def
            else -> def
        }
    }
}
