/*
 * Holds a country id, LocaleModel values for the country and nationality, and a flag.
 */
package com.alvedex.sportsforall.model

data class Country(
    var countryId: Int? = 0,
    var country: LocaleModel? = null,
    var nationality: LocaleModel? = null,
    var flag: String? = null
)
