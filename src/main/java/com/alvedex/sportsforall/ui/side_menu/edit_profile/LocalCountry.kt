/*
 * Pairs a country ID with its names in both languages and renders as the name for the current
 * locale.
 */
package com.alvedex.sportsforall.ui.side_menu.edit_profile

import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.model.LocaleModel

data class LocalCountry(val countryId :Int? , val name :LocaleModel? ){
    override fun toString(): String {
        var fl = ""
        if (QsfaApplication.locale == "ar") {
            // A null name or a null entry returns "" early. A locale that is neither "ar" nor
            // "en", such as "fr", also yields "".
            fl = name?.ar ?: return fl
        } else if (QsfaApplication.locale == "en") {
            fl = name?.en ?: return fl
        }
        return fl
    }
}
