/*
 * Lets the user pick a gender during registration and then moves on to the avatar step.
 * onCreateView inflates the binding, onViewCreated wires window insets, locale updates and click
 * handlers, and onDestroyView removes the insets listener again. The two selector boxes are
 * exclusive: each click shows its own tick, raises its own elevation, restyles the other box and
 * writes a numeric code into regModel, which is then handed to AvatarFragment.
 */
package com.alvedex.sportsforall.ui.register.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.databinding.FragmentGenderBinding
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.register.avatar.AvatarFragment
import com.alvedex.sportsforall.utils.setOnSafeClickListener

class GenderFragment : BaseFragment() {
    lateinit var binding: FragmentGenderBinding
    /**
     * Created with this at construction time. The delegate only reads the binding later, after
     * activate is called from onViewCreated.
     */
    private var configDelegate = GenderDelegate(this)
    var regModel: RegistrationModel = RegistrationModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity
            ?.window
            ?.decorView
            ?.rootView
            ?.setOnApplyWindowInsetsListener { _, insets ->
                binding.gdlSafeTop.setGuidelineBegin(insets.getSafeTop())
                // Moves the safe-area guidelines by the inset sizes and returns the insets
                // unchanged, so other consumers still receive them.
                binding.gdlSafeBottom.setGuidelineEnd(insets.getSafeBottom())

                insets
            }

        // This call must follow binding inflation because the delegate's observer writes into the
        // binding.
        configDelegate.activate()

        binding.btnBack.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }
        binding.genderToDob.setOnSafeClickListener {
            (activity as? RegistrationActivity)?.navigateToFragment(AvatarFragment.newInstance(regModel), "DobFragment")
        }
        binding.femaleSelectorId.setOnSafeClickListener {
            binding.maleTickImg.visibility = View.GONE
            binding.femaleTickImg.visibility = View.VISIBLE
            binding.femaleSelectorId.setBackgroundResource(R.drawable.bg_box_grey_gender)
            binding.maleSelectorId.setBackgroundResource(R.drawable.gray_boarder)
            binding.femaleSelectorId.elevation = 5F
            binding.maleSelectorId.elevation = 1F
            // Female is stored as 2, male as 1.
            regModel.gender = 2
        }
        binding.maleSelectorId.setOnSafeClickListener {
            binding.maleTickImg.visibility = View.VISIBLE
            binding.femaleTickImg.visibility = View.GONE
            binding.maleSelectorId.setBackgroundResource(R.drawable.bg_box_grey_gender)
            binding.femaleSelectorId.setBackgroundResource(R.drawable.gray_boarder)
            binding.maleSelectorId.elevation = 5F
            binding.femaleSelectorId.elevation = 1F
            regModel.gender = 1
        }
    }

    override fun onDestroyView() {
        // The listener is cleared here because it captures binding, which belongs to the view
        // being destroyed.
        activity?.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    companion object {
        const val TAG = "GenderFragment"
    }
}
