/*
 * Holds one social link; socialId defaults to 0 when omitted.
 */
package com.alvedex.sportsforall.model

data class UserSocial(var socialId: Int? = 0, var name: String?, var url: String?,var base_url: String?)
