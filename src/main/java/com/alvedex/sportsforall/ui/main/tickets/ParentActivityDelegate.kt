/*
 * Reads the fragment's current activity on every access, cast to MainActivity and then T; it
 * throws while the fragment has no activity.
 */
package com.alvedex.sportsforall.ui.main.tickets

import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.ui.main.MainActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParentActivityDelegate<T, V> : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return (thisRef.activity as MainActivity) as T
    }
}
