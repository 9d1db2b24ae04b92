/*
 * Read-only property delegate that returns the fragment's host activity cast to MainActivity. It
 * throws ClassCastException for any other activity type and NullPointerException while the
 * fragment has no activity.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.ui.main.MainActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParentActivityDelegate<T, V> : ReadOnlyProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return MainActivity::class.java.cast(thisRef.activity)!! as T
    }
}
