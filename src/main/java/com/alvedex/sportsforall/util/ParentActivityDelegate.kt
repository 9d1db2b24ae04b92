/*
 * Delegate that gives a Fragment its host activity cast to T. Reading it throws when the fragment
 * has no activity or the activity is not a T.
 */
package com.alvedex.sportsforall.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : AppCompatActivity> parentActivity(): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return T::class.java.cast(thisRef.activity)!!
        }
    }
