/*
 * Property delegate that returns the fragment's host activity cast to MainActivity on every read;
 * it throws when the fragment is detached or hosted by another activity.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking

import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.ui.main.MainActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParentActivityDelegate<T, in V> : ReadOnlyProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T {
        return MainActivity::class.java.cast(thisRef.activity)!! as T
    }
}
