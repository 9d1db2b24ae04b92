/*
 * Property delegate that returns the fragment's current activity as MainActivity. It throws
 * NullPointerException when there is no activity, and ClassCastException when the activity is
 * another type.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list

import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.ui.main.MainActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParentActivityDelegate<T, V> : ReadOnlyProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return MainActivity::class.java.cast(thisRef.activity)!! as T
    }
}
