/*
 * Builds an endless month pager. Every position yields a PlaceholderFragment carrying the raw
 * position, and the fragment turns it into a month name by taking the position modulo its month
 * list. The adapter records each fragment when it is instantiated and drops it when it is
 * destroyed, so getRegisteredFragment returns only pages the pager currently holds.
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
import com.alvedex.sportsforall.utils.UiUtils
import org.joda.time.LocalDate

class MonthsPageAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
    private val registeredFragments = SparseArray<Any>()

    override fun getItem(position: Int): Fragment {
        return PlaceholderFragment.newInstance(position)
    }

    /**
     * With Int.MAX_VALUE pages the user can keep swiping in one direction, and the month repeats
     * every twelve positions.
     */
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

    class PlaceholderFragment : Fragment() {
        private val months = arrayListOf<String>()

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Names come from pattern MMM applied to the first day of each month in 2020 through
            // UiUtils.getString. Because months is a field, a recreated view appends another
            // twelve names. The list stays a whole number of years, so the modulo still lands on
            // the same month.
            for (month in 1..12) {
                months.add(
                    UiUtils.getString(
                        LocalDate("2020-$month-01"),
                        "MMM"
                    )
                )
            }

            val root = inflater.inflate(R.layout.list_item_scale, container, false)
            val textView: TextView = root.findViewById(R.id.tv_scale_text)
            // Example: position 14 gives 14 % 12 = 2, the third name (March). requireArguments
            // throws if the fragment was built without newInstance.
            textView.text = months[requireArguments().getInt(ARG_SECTION_NUMBER) % months.size]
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
