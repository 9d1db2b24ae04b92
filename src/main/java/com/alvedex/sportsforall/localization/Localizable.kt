/*
 * Produces a value of type T for a given locale tag string.
 */
package com.alvedex.sportsforall.localization

interface Localizable<T> {
    fun getValueForLocale(locale: String): T
}
