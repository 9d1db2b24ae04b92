/*
 * Read-only property delegate that returns a fragment's hosting activity, checked against
 * MainActivity and then unchecked-cast to the requested type T.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.ui.main.MainActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class ParentActivityProperty<T : AppCompatActivity, V : Fragment> :
    ReadOnlyProperty<V, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: V, property: KProperty<*>): T {
        // A non-MainActivity host makes cast throw, and a detached fragment's null activity fails
        // at the non-null assertion.
        return MainActivity::class.java.cast(thisRef.activity)!! as T
    }
}
