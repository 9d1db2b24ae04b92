/*
 * Resolves a RegistrationActivity property by casting the fragment's host activity on each read;
 * the cast fails when detached or hosted elsewhere.
 */
package com.alvedex.sportsforall.ui.register.active

import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActiveParentActivityDelegate: ReadOnlyProperty<Fragment, RegistrationActivity> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>) : RegistrationActivity {
        return thisRef.activity as RegistrationActivity
    }
}
