/*
 * Shows the detail page for one activity level, chosen by an integer id passed in the fragment
 * arguments, and lets the user confirm or cancel that choice. onCreate reads the id, and
 * onViewCreated fills the views for it. onViewCreated then starts
 * ActiveDetailLocalizationDelegate, which applies fonts, button texts and layout direction for the
 * current locale, and wires the two buttons. Select sends the id back as a fragment result before
 * going back; Cancel only goes back. The window insets listener set here moves the safe-area
 * guidelines and is cleared again in onDestroyView.
 */
package com.alvedex.sportsforall.ui.register.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentHowActiveBinding
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.utils.UiUtils

class ActiveDetailFragment : BaseFragment() {

	/**
	 * Set in onCreateView. The localization delegate reads it too, so neither may use it before
	 * the view exists.
	 */
	lateinit var binding: FragmentHowActiveBinding
	lateinit var localizationDelegate: ActiveDetailLocalizationDelegate
	/**
	 * Activity level id from the arguments. setUpDetailPageData handles 1 to 4, and Select returns
	 * the id unchanged.
	 */
	var activityId = 0
	private val buttonClick = AlphaAnimation(5f, 0.8f)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// requireArguments throws if the fragment was created without arguments, so build them
		// with arguments(). A missing key reads as 0, which matches no level.
		activityId = requireArguments().getInt(ARG_ACTIVITY_ID)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentHowActiveBinding.inflate(layoutInflater, container, false)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Each time insets are applied, the top and bottom guidelines are moved to the safe
		// distances from getSafeTop and getSafeBottom, keeping content clear of the system bars.
		activity?.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _: View, insets: WindowInsets ->
			binding.gdlSafeTop.setGuidelineBegin(insets.getSafeTop())
			binding.gdlSafeBottom.setGuidelineEnd(insets.getSafeBottom())

			insets
		}

		setUpDetailPageData(activityId)

		// Activated after the page data is filled. It sets typefaces, layout direction and button
		// texts, not the level texts chosen below.
		localizationDelegate = ActiveDetailLocalizationDelegate(this)
		localizationDelegate.activate()

		binding.btnCancel.setOnClickListener {
			binding.btnCancel.startAnimation(buttonClick)
			activity?.onBackPressed()
		}

		binding.btnSelect.setOnClickListener {
			binding.btnSelect.startAnimation(buttonClick)

			val result = Bundle()
			// A result listener on the other side must register for "request_key" and read the id
			// from "result_key"; both strings have to match exactly.
			result.putInt("result_key", activityId)
			setFragmentResult("request_key", result)

			activity?.onBackPressed()
		}

	}

	override fun onDestroyView() {
		// Removes the listener so later insets no longer reach a binding whose views have been
		// destroyed.
		activity?.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
		super.onDestroyView()
	}

	private fun setUpDetailPageData(activityId: Int) {
		binding.apply {
			tvHowActiveHead.text = QsfaApplication.getAppString(R.string.Key_User_Active_Title)
			// Each branch sets the title, the banner with its entry animation, the type text, the
			// sub head and the description, colouring the type and sub head with the level's
			// colour. Any other id, such as 0, leaves those views as the layout inflates them;
			// only the head title above is still set.
			when (activityId) {
				1 -> {
					lblActivityLevelTitle.text = QsfaApplication.getAppString(R.string.Key_User_Sedentary_type)
					imgActiveBanner.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.sedentary_detail))
					animateImageView(imgActiveBanner)
					tvHowActiveType.text =
						QsfaApplication.getAppString(R.string.Key_User_Sedentary_type)
					tvHowActiveType.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveType.context,
							R.color.colorActivityLevel1
						)
					)

					tvHowActiveSubHead.text =
						QsfaApplication.getAppString(R.string.Key_User_Sedentary_sub_head)
					tvHowActiveSubHead.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveSubHead.context,
							R.color.colorActivityLevel1
						)
					)

					tvActiveDescription.text =
						QsfaApplication.getAppString(R.string.Key_User_Sedentary_desc)
				}
				2 -> {
					lblActivityLevelTitle.text = QsfaApplication.getAppString(R.string.Key_User_lightly_Active_type)
					imgActiveBanner.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.lightly_active_detail))
					animateImageView(imgActiveBanner)
					tvHowActiveType.text =
						QsfaApplication.getAppString(R.string.Key_User_lightly_Active_type)
					tvHowActiveType.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveType.context,
							R.color.colorActivityLevel2
						)
					)

					// Levels 2 and 3 share these sub head and description strings. Only their
					// title, banner and colour differ.
					tvHowActiveSubHead.text =
						QsfaApplication.getAppString(R.string.Key_User_Active_sub_head)
					tvHowActiveSubHead.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveSubHead.context,
							R.color.colorActivityLevel2
						)
					)

					tvActiveDescription.text =
						QsfaApplication.getAppString(R.string.Key_User_Active_desc)
				}
				3 -> {
					lblActivityLevelTitle.text =
						QsfaApplication.getAppString(R.string.Key_User_Active_type)
					imgActiveBanner.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.active_detail))
					animateImageView(imgActiveBanner)
					tvHowActiveType.text =
						QsfaApplication.getAppString(R.string.Key_User_Active_type)
					tvHowActiveType.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveType.context,
							R.color.colorActivityLevel3
						)
					)

					tvHowActiveSubHead.text =
						QsfaApplication.getAppString(R.string.Key_User_Active_sub_head)
					tvHowActiveSubHead.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveSubHead.context,
							R.color.colorActivityLevel3
						)
					)

					tvActiveDescription.text =
						QsfaApplication.getAppString(R.string.Key_User_Active_desc)
				}
				4 -> {
					lblActivityLevelTitle.text =
						QsfaApplication.getAppString(R.string.Key_User_highly_Active_type)
					imgActiveBanner.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.very_active_detail))
					animateImageView(imgActiveBanner)
					tvHowActiveType.text =
						QsfaApplication.getAppString(R.string.Key_User_highly_Active_type)
					tvHowActiveType.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveType.context,
							R.color.colorActivityLevel4
						)
					)

					tvHowActiveSubHead.text =
						QsfaApplication.getAppString(R.string.Key_User_highly_Active_sub_head)
					tvHowActiveSubHead.setTextColor(
						UiUtils.getResourceCompatColor(
							tvHowActiveSubHead.context,
							R.color.colorActivityLevel4
						)
					)

					tvActiveDescription.text =
						QsfaApplication.getAppString(R.string.Key_User_highly_Active_desc)

				}
			}
		}
	}

	private fun animateImageView(imageViewId: AppCompatImageView) {
		// A fresh anim_item_view animation is loaded on each call and started on the given banner.
		imageViewId.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_item_view))
	}

	companion object {
		private const val ARG_ACTIVITY_ID = "active_id"

		/**
		 * Builds the arguments that onCreate reads. The key is private, so this is the way to pass
		 * the id in.
		 */
		fun arguments(activeId: Int?) = bundleOf(ARG_ACTIVITY_ID to activeId)

		const val TAG = "ActiveDetailFragment"
	}
}
