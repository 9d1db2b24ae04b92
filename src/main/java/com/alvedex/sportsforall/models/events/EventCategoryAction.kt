/*
 * Names the actions an EventCategoryModel entry can carry.
 */
package com.alvedex.sportsforall.models.events

enum class EventCategoryAction {
    Back, Map, List, Filter, CreateEvent, Add
}
