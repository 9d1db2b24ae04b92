/*
 * Property delegate that reads a fragment's host activity as a MainActivity, and throws when there
 * is no host or the host is another type.
 */
package com.alvedex.sportsforall.ui.main.booking.venues

import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.ui.main.MainActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParentActivityDelegate: ReadOnlyProperty<Fragment, MainActivity> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): MainActivity = MainActivity::class.java.cast(thisRef.activity)!!
}
