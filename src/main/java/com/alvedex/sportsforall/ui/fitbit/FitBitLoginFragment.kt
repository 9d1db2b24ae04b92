/*
 * Inflates the fragment_fit_bit_login layout as a plain view, and newInstance just builds the
 * fragment with no arguments.
 */
package com.alvedex.sportsforall.ui.fitbit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.FragmentExerciseDetailsBinding

class FitBitLoginFragment : Fragment() {

    private var binding: FragmentExerciseDetailsBinding? = null


    companion object {
        @JvmStatic
        fun newInstance() = FitBitLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fit_bit_login, container, false)
    }
}
