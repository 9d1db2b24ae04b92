/*
 * Property delegate that returns a fragment's host activity as MainActivity, casting on every
 * read, so the cast fails if the fragment is detached or hosted by another activity.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.ui.main.MainActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParentActivityDelegate : ReadOnlyProperty<Fragment, MainActivity> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): MainActivity {
        return thisRef.activity as MainActivity
    }
}
