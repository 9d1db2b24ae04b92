/*
 * Shows one number as a page of a pager. newInstance stores the number in the arguments bundle,
 * and onCreateView inflates the scale list item and writes that number as its text. Keeping the
 * value in arguments lets the framework rebuild the fragment with the same number.
 */
package com.alvedex.sportsforall.ui.register.dateofbirth.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.R

class DatePlaceholderFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.list_item_scale, container, false)
        val textView: TextView = root.findViewById(R.id.tv_scale_text)
        // If the arguments bundle is missing, the safe calls yield null and the text is cleared
        // rather than throwing.
        textView.text = arguments?.getInt(ARG_SECTION_NUMBER)?.toString()
        return root
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        fun newInstance(sectionNumber: Int): DatePlaceholderFragment {
            return DatePlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
