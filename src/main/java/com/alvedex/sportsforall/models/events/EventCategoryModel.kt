/*
 * Mutable event category entry in which every field has a default and action stays null unless
 * set.
 */
package com.alvedex.sportsforall.models.events

data class EventCategoryModel(
        var icon: Int = 0,
        var id_: Int = 0,
        var name: String = "",
        var is_list: Boolean = true,
        var icon_logo: String = "",
        var nameCat : Int = 0,
        var action : EventCategoryAction? = null
)
