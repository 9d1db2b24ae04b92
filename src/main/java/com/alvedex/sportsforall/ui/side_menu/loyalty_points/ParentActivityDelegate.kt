/*
 * Property delegate that gives a fragment its host activity, cast to MainActivity on every read.
 */
package com.alvedex.sportsforall.ui.side_menu.loyalty_points

import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.ui.main.MainActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParentActivityDelegate<T> : ReadOnlyProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws when the fragment is detached or hosted elsewhere; the cast to T is unchecked.
        return MainActivity::class.java.cast(thisRef.activity)!! as T
    }
}
