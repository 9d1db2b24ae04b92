/*
 * Backs a finite year pager. The caller's years are copied once, the count equals their number,
 * and each position maps straight to the year at that index with no wrapping. Each page is a
 * PlaceholderFragment that shows its year as text taken from its arguments bundle. instantiateItem
 * and the overriding destroyItem keep a position-to-fragment map, so getRegisteredFragment returns
 * a page only while the pager holds it.
 */
package com.alvedex.sportsforall.ui.register.dateofbirth.adapters

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvedex.sportsforall.R

class YearsPageAdapter(fm: FragmentManager?, arr : IntArray) : FragmentStatePagerAdapter(fm!!){
    private var years = arr.copyOf()
    private val registeredFragments = SparseArray<Any>()

    override fun getItem(position: Int): Fragment {
        // The position is used as a direct index, valid from 0 to years.size - 1, and getCount
        // keeps the pager within that range.
        return PlaceholderFragment.newInstance(years[position])
    }

    override fun getCount(): Int {
        return years.size
    }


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

    /**
     * The framework calls this override. Removing the map entry first keeps getRegisteredFragment
     * from returning a destroyed page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    class PlaceholderFragment : Fragment(){
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val root = inflater.inflate(R.layout.list_item_scale, container, false)
            val textView: TextView = root.findViewById(R.id.tv_scale_text)
            // A missing arguments bundle leaves the text null instead of throwing.
            textView.text = arguments?.getInt(ARG_SECTION_NUMBER)?.toString()
            return root
        }

        companion object {
            private const val ARG_SECTION_NUMBER = "section_number"

            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                return PlaceholderFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_SECTION_NUMBER, sectionNumber)
                    }
                }
            }
        }
    }
}
