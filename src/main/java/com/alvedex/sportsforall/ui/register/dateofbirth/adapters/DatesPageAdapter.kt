/*
 * Supplies a pager that seems endless over a fixed list of day numbers. The count is
 * Int.MAX_VALUE, and each position wraps into the copied array to build a DatePlaceholderFragment
 * for that value. instantiateItem and destroyItem keep a position-to-fragment map current, so
 * getRegisteredFragment can reach only the pages that exist right now.
 */
package com.alvedex.sportsforall.ui.register.dateofbirth.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DatesPageAdapter(fm: FragmentManager?, arr: IntArray) : FragmentStatePagerAdapter(fm!!) {
    /**
     * The array is copied, so later changes to the caller's array don't alter the pages.
     */
    private var dates: IntArray = arr.copyOf()
    private val registeredFragments = SparseArray<Any>()

    override fun getItem(position: Int): Fragment {
        // Wraps the position: with 31 dates, position 33 gives dates[2]. The array must hold at
        // least one entry.
        return DatePlaceholderFragment.newInstance(dates[position % dates.size])
    }

    override fun getCount(): Int = Int.MAX_VALUE

    // Returns the fragment for the position (if instantiated)
    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments[position] as Fragment?
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        val fragment = super.instantiateItem(container!!, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    fun destroyItem(container: ViewGroup?, position: Int, `object`: Fragment?) {
        registeredFragments.remove(position)
        super.destroyItem(container!!, position, `object`!!)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }
}
