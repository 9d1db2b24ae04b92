/*
 * Builds the signed-out entry screen and wires each button to an activity start. newInstance is
 * the only way the logout message gets in; onViewCreated shows it once in a dialog. Texts and
 * layout direction are not set at creation but in showTexts, which runs whenever
 * QsfaApplication.localeEvent emits. A tap on en or ar repaints the screen through that event
 * after updateLocale, while the chosen locale is written to SettingsPref in a coroutine apart from
 * the repaint.
 */
package com.alvedex.sportsforall.ui.auth.selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentAuthSelectionBinding
import com.alvedex.sportsforall.localization.MappedLocalizable
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.ui.login.LoginActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import kotlinx.coroutines.launch

/**
 * Bundle key under which newInstance stores the logout message and onViewCreated reads and then
 * removes it.
 */
private const val ARG_LOGOUT_MESSAGE = "ARG_LOGOUT_MESSAGE"

/**
 * The first screen of a signed-out user: login, register, or skip to the main screen as a guest;
 * the language switch (en / ar) and, when the user was logged out, the reason.
 */
class AuthSelectionFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any use before then throws, as the property is lateinit.
     */
    lateinit var binding: FragmentAuthSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every locale change re-runs showTexts; the observer is bound to the view's lifecycle, so
        // it stops with the view and never touches a destroyed binding.
        QsfaApplication.localeEvent.observe(viewLifecycleOwner) { showTexts() }
        binding.tvEn.setOnClickListener { changeLocale("en") }
        binding.tvAr.setOnClickListener { changeLocale("ar") }
        // Login and register open on top and leave this screen on the back stack, unlike skip.
        binding.btnLogin.setOnClickListener { startActivity(Intent(requireContext(), LoginActivity::class.java)) }
        binding.btnRegister.setOnClickListener { startActivity(Intent(requireContext(), RegistrationActivity::class.java)) }
        // A guest skips sign-in: the main screen replaces this one.
        binding.tvSkip.setOnClickListener {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            // Finishing the host activity keeps back from returning from the main screen to this
            // one.
            requireActivity().finish()
        }
        // Shown once: the argument is removed so a recreated screen does not show it again.
        arguments?.getString(ARG_LOGOUT_MESSAGE)?.let { message ->
            arguments?.remove(ARG_LOGOUT_MESSAGE)
            // The message is wrapped in MappedLocalizable for display, and the single button only
            // closes the dialog.
            AlertDialog.Builder(this)
                .setMessage(MappedLocalizable(message))
                .setPositiveButton(R.string.cancel, null)
                .show()
        }
    }

    private fun changeLocale(locale: String) {
        // The locale is applied first, which fires the observed event and the redraw; saving it
        // runs in lifecycleScope so the write does not hold up the click.
        QsfaApplication.updateLocale(locale)
        lifecycleScope.launch { SettingsPref.saveLocale(requireContext(), locale) }
    }

    private fun showTexts() {
        // Direction follows the app's current locale, so switching to ar flips the layout in the
        // same pass as the texts.
        binding.clAuthSelection.layoutDirection = QsfaApplication.layoutDirection
        // Each text is read in the app's language, and ViewUtils hides a view whose text comes out
        // empty.
        ViewUtils.setTextAndVisibility(binding.tvTagLine, R.string.auth_tag_line)
        ViewUtils.setTextAndVisibility(binding.btnLogin, R.string.auth_login)
        ViewUtils.setTextAndVisibility(binding.btnRegister, R.string.auth_register)
        ViewUtils.setTextAndVisibility(binding.tvSkip, R.string.auth_skip)
    }

    companion object {
        /**
         * A null logoutMessage still puts the key, but getString then returns null and no dialog
         * is shown.
         */
        fun newInstance(logoutMessage: String?) = AuthSelectionFragment().apply {
            arguments = Bundle().apply { putString(ARG_LOGOUT_MESSAGE, logoutMessage) }
        }
    }
}
