/*
 * Fills and sends the profile form. onViewCreated wires the buttons and activates
 * EditProfileLocalizationDelegate, built with this fragment. The internal initSpinners,
 * updateCountrySpinner and fetchUserData fill the views from stored Authorization values and
 * AppData lists. save reads every field back, turns spinner positions into values, and posts them
 * through updateProfileDetails. On success it stores the returned user data and social links,
 * notifies ProfileChangeNotifier and goes back. The countries list is shared between
 * updateCountrySpinner and save, so the nationality sent comes from the same list the spinner was
 * built from.
 */
package com.alvedex.sportsforall.ui.side_menu.edit_profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.updateProfileDetails
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEditProfileBinding
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.ui.side_menu.ProfileChangeNotifier
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * The side menu's profile page: name, contact, birthday, nationality, height, weight, activity
 * level, social links and language. Save sends the changed profile and stores what the server
 * answers.
 */
class EditProfileFragment : BaseFragment() {

    lateinit var binding: FragmentEditProfileBinding
    /**
     * Built with the fragment itself before any view exists; activate is only called once the
     * binding is set.
     */
    private val localizationDelegate = EditProfileLocalizationDelegate(this)
    /**
     * Empty until updateCountrySpinner runs; before that, getOrNull in save finds nothing and no
     * nationality id is sent.
     */
    private var countries = listOf<LocalCountry>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvEn.setOnClickListener { changeLanguage("en") }
        binding.tvAr.setOnClickListener { changeLanguage("ar") }
        binding.tvDob.setOnClickListener { pickBirthday() }
        binding.btnSave.setOnClickListener { save() }
        localizationDelegate.activate()
    }

    private fun changeLanguage(locale: String) {
        // The locale is saved first and then applied, so it is already stored when the language
        // change takes effect.
        lifecycleScope.launch {
            SettingsPref.saveLocale(requireContext(), locale)
            QsfaApplication.updateLocale(locale)
        }
    }

    private fun pickBirthday() {
        val calendar = Calendar.getInstance()
        // The picker opens twenty years before today. Its month is 0-based, so 2004, month 2, day
        // 9 becomes 2004-03-09, and Locale.ENGLISH keeps the digits Western under Arabic.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            binding.tvDob.text = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)
        }, calendar[Calendar.YEAR] - 20, calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    internal fun updateCountrySpinner() {
        // The spinner shows each LocalCountry through its toString.
        countries = AppData.loadCountry(requireContext()).map { LocalCountry(it.countryId, it.nationality) }
        binding.spinnerNationality.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, countries)
        // The stored nationality id selects its row; an id not found in the list leaves the
        // spinner on its first row.
        countries.indexOfFirst { it.countryId == Authorization.nationality }.takeIf { it >= 0 }
            ?.let { binding.spinnerNationality.setSelection(it) }
    }

    internal fun initSpinners() {
        val context = requireContext()
        // Height choices are whole numbers from 100 to 250 and weight from 30 to 200, with index 0
        // the smallest.
        binding.spinnerHeight.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, HEIGHTS.toList())
        binding.spinnerWeight.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, WEIGHTS.toList())
        // Activity level is stored as 1 to 4 while the spinner is 0-based, so level 3 selects row
        // 2, and save adds the 1 back.
        binding.spinnerActivityLevel.adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_dropdown_item,
            listOf(R.string.edit_profile_activity_1, R.string.edit_profile_activity_2, R.string.edit_profile_activity_3, R.string.edit_profile_activity_4)
                .map { QsfaApplication.getAppString(it) }
        )
        // Only a stored value equal to an element selects a row, for example a height of 175
        // selects index 75; anything else leaves the first row.
        HEIGHTS.indexOf(Authorization.height).takeIf { it >= 0 }?.let { binding.spinnerHeight.setSelection(it) }
        WEIGHTS.indexOf(Authorization.weight).takeIf { it >= 0 }?.let { binding.spinnerWeight.setSelection(it) }
        (Authorization.activityLevel - 1).takeIf { it in 0..3 }?.let { binding.spinnerActivityLevel.setSelection(it) }
    }

    internal fun fetchUserData() {
        // Email, mobile and birth date are shown as plain text rather than edit fields.
        binding.edtUserName.setText(Authorization.fullName)
        binding.tvEmail.text = Authorization.email
        binding.tvMobile.text = Authorization.mobile
        binding.tvDob.text = Authorization.dob
        // Links are keyed by socialId: 1 Snapchat, 2 Facebook, 3 Twitter and 4 Instagram, matching
        // the fields below. A missing id leaves its field empty.
        val social = AppData.loadUserSocial(requireContext()).associate { it.socialId to it.url }
        binding.edtSnapChat.setText(social[1])
        binding.edtFacebook.setText(social[2])
        binding.edtTwitter.setText(social[3])
        binding.edtInstagram.setText(social[4])
    }

    private fun save() {
        lifecycleScope.launch {
            // The loader covers only the call and is hidden before the result is read, success or
            // not.
            showLoading()
            // Spinner values are sent as their text, and an empty birth date is sent as null.
            val response = updateProfileDetails(
                QsfaApplication.http,
                binding.edtUserName.text?.toString(),
                null,
                null,
                (binding.spinnerActivityLevel.selectedItemPosition + 1).toString(),
                countries.getOrNull(binding.spinnerNationality.selectedItemPosition)?.countryId?.toString(),
                binding.spinnerHeight.selectedItem?.toString(),
                binding.spinnerWeight.selectedItem?.toString(),
                binding.tvDob.text?.toString()?.takeIf { it.isNotEmpty() },
                binding.edtSnapChat.text?.toString(),
                binding.edtFacebook.text?.toString(),
                binding.edtTwitter.text?.toString(),
                binding.edtInstagram.text?.toString()
            )
            hideLoading()
            val result = response.json?.optJSONObject("Response")
            val userData = result?.optJSONObject("result")?.optJSONObject("user_data")
            // The context check guards the requireContext calls below in case the coroutine
            // resumes after the fragment has detached.
            if (result?.optBoolean("status") == true && userData != null && context != null) {
                Authorization.save(requireContext(), userData)
                userData.optJSONArray("socialmedia")?.let { AppData.saveUserSocialAccounts(requireContext(), it) }
                // Listeners are told only after both stores are written, so they read the new
                // values.
                ProfileChangeNotifier.notifyProfileChange()
                activity?.onBackPressed()
            } else {
                // An empty or missing message falls back to the generic error text.
                showErrorMessage(result?.optString("message")?.takeIf { it.isNotEmpty() }
                    ?: QsfaApplication.getAppString(R.string.internal_server_error))
            }
        }
    }

    companion object {
        private val HEIGHTS = (100..250).toList()
        private val WEIGHTS = (30..200).toList()
    }
}
