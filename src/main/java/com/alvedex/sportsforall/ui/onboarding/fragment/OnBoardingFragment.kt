/*
 * Shows one onboarding page: an image with English and Arabic text. newInstance stores the three
 * values in the arguments bundle, onCreate copies them into fields, and onViewCreated starts the
 * locale observer and writes them into the inflated binding. Keeping them in arguments lets the
 * system recreate the fragment with the same content.
 */
package com.alvedex.sportsforall.ui.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.databinding.FragmentOnBoardingBinding

private const val ARG_IMAGE_RESOURCE = "ARG_IMAGE_RESOURCE"

private const val ARG_ENGLISH_TEXT = "ARG_ENGLISH_TEXT"

private const val ARG_ARABIC_TEXT = "ARG_ARABIC_TEXT"

class OnBoardingFragment : BaseFragment() {
    /**
     * These stay null when the fragment has no arguments bundle.
     */
    private var imageResource: Int? = null
    private var englishText: String? = null
    private var arabicText: String? = null
    private var localizationDelegate = OnBoardingFragmentLocalizationDelegate(this)
    /**
     * Assigned in onCreateView; reading it earlier, including from the localization delegate,
     * throws.
     */
    lateinit var binding: FragmentOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so with any arguments bundle this field is never
            // null.
            imageResource = it.getInt(ARG_IMAGE_RESOURCE)
            englishText = it.getString(ARG_ENGLISH_TEXT)
            arabicText = it.getString(ARG_ARABIC_TEXT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after onCreateView because the delegate's callback sets typefaces on binding.
        localizationDelegate.activate()
        binding.arText.text = arabicText
        binding.enText.text = englishText
        imageResource?.let { binding.introImage.setImageResource(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            imageRes: Int,
            englishText: String,
            arabicText: String
        ): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            val args = Bundle()
            args.putString(ARG_ENGLISH_TEXT, englishText)
            args.putString(ARG_ARABIC_TEXT, arabicText)
            args.putInt(ARG_IMAGE_RESOURCE, imageRes)
            fragment.arguments = args
            return fragment
        }
    }
}
