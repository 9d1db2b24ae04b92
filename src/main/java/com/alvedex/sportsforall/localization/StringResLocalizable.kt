/*
 * Resolves a fixed string resource id against the resources for the requested locale.
 */
package com.alvedex.sportsforall.localization

import com.alvedex.sportsforall.app.QsfaApplication

class StringResLocalizable: Localizable<String> {

    private var id: Int

    constructor(id: Int) {
        this.id = id
    }

    override fun getValueForLocale(locale: String): String {
        return QsfaApplication.getResourcesForLocale(locale).getString(id, null)
    }
}
