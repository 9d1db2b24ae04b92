/*
 * Shows whether GoogleFit and Fitbit are connected, lets the user connect or disconnect each one,
 * and offers a default-app spinner when both are connected. onViewCreated reads the stored flags
 * through SettingsPref in main-thread coroutines, then sets the switches, labels and spinner from
 * them. Tapping a row either disconnects at once or starts a login. GoogleFit results return
 * through onActivityResult and Fitbit results through MainActivity's fitBitLoginLiveData.
 * isGoogleFitConnected and isFitBitConnected are the shared state that
 * toggleDefaultSelectionVisibility reads, and onDestroyView cancels pending coroutine children and
 * the delegates' jobs.
 */
package com.alvedex.sportsforall.ui.side_menu.health_apps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.safeBottom
import com.alvedex.sportsforall.safeTop
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentHealthAppsBinding
import com.alvedex.sportsforall.fitbit.FitBit
import com.alvedex.sportsforall.googlefit.GoogleFitDelegate
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.side_menu.ProfileChangeNotifier
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class HealthAppsFragment : BaseFragment() {
    companion object {
        const val TAG = "HealthAppsFragment"
        /**
         * These positions must match the order of healthAppList, because the spinner maps
         * positions to app names by these constants.
         */
        private const val GOOGLE_FIT_INDEX = 0
        private const val FITBIT_INDEX = 1
    }

    lateinit var binding: FragmentHealthAppsBinding
    lateinit var localizationDelegate: HealthAppsLocalizationDelegate
    /**
     * Mirrors the stored GoogleFit flag and is updated by logout, by onActivityResult and by the
     * initial load, so it only matches storage once those writes have run.
     */
    internal var isGoogleFitConnected = false
    private var isFitBitConnected = false
    private lateinit var fitBit: FitBit
    private val job = Job()
    /**
     * Runs on the main thread so coroutines can touch views. The job's children are cancelled in
     * onDestroyView, and the job itself stays active so a recreated view can launch again.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    internal val googleFitDelegate = GoogleFitDelegate(this)

    // Resolves the hosting activity as MainActivity on each access
    private val mainActivity: com.alvedex.sportsforall.ui.main.MainActivity by object :
        ReadOnlyProperty<Fragment, MainActivity> {
        // Class.cast returns null when the fragment is detached, and the !! then throws, so access
        // is only valid while attached to a MainActivity.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MainActivity =
            MainActivity::class.java.cast(thisRef.activity)!!
    }

    /**
     * These strings are the same keys passed to SettingsPref, so renaming one breaks the match
     * with stored values.
     */
    private val healthAppList = arrayOf("GoogleFit", "Fitbit")
    private var healthAppAdapter: ArrayAdapter<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthAppsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves the top and bottom guidelines by the safe insets and returns the insets unconsumed
        // so other views still receive them; the listener is cleared in onDestroyView because it
        // captures binding.
        mainActivity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, windowInsets ->
            binding.gdlSafeTop.setGuidelineBegin(windowInsets.safeTop)
            binding.gdlSafeBottom.setGuidelineEnd(windowInsets.safeBottom)
            windowInsets
        }

        localizationDelegate = HealthAppsLocalizationDelegate(this)
        localizationDelegate.activate()
        val ctx = requireContext()

        // Initialize FitBit
        fitBit = FitBit(ctx, Looper.getMainLooper()) {
            // Notify MainActivity that a new login occurred
            if (mainActivity is com.alvedex.sportsforall.ui.main.MainActivity) {
                mainActivity.isFitBitNewLogin = true
            }
        }

        binding.btnBack.setOnClickListener {
            mainActivity.onBackPressed()
        }

        setUpSpinner()

        // The launch exits early when the fragment is detached, because every requireContext call
        // below would throw otherwise.
        scope.launch {
            if (context == null) return@launch
            isGoogleFitConnected =
                SettingsPref.checkConnectedHealthApp(requireContext(), "GoogleFit")
            isFitBitConnected =
                SettingsPref.checkConnectedHealthApp(requireContext(), "Fitbit")

            binding.switchGoogleFitToggle.setChecked(isGoogleFitConnected)
            binding.switchFitBitToggle.setChecked(isFitBitConnected)

            updateConnectedText(binding.lbGoogleFitConnectedTitle, isGoogleFitConnected)
            updateConnectedText(binding.lblFitBitConnectedTitle, isFitBitConnected)

            // If the stored default is neither name, this leaves the spinner at the selection that
            // setUpSpinner made.
            val defaultHealthApp = SettingsPref.loadDefaultConnectedHealthApp(requireContext())
            if (defaultHealthApp == "GoogleFit") {
                binding.healthDefaultSpinner.setSelection(GOOGLE_FIT_INDEX)
            } else if (defaultHealthApp == "Fitbit") {
                binding.healthDefaultSpinner.setSelection(FITBIT_INDEX)
            }

            // Runs after both flags are loaded, so the spinner appears only when storage says both
            // apps are connected.
            toggleDefaultSelectionVisibility()
        }

        binding.llvActivateGoogleFit.setOnClickListener {
            if (isGoogleFitConnected) {
                scope.launch {

                    // The UI and flag are set to the inverse of the result: a failed logout
                    // (false) leaves GoogleFit shown as connected.
                    val isLoggedOut = googleFitDelegate.logoutFromGoogleFit()
                    binding.switchGoogleFitToggle.isChecked = !isLoggedOut
                    isGoogleFitConnected = !isLoggedOut
                    binding.lbGoogleFitConnectedTitle.text = QsfaApplication.getAppString(R.string.Disconnected)
                    updateConnectedText(binding.lbGoogleFitConnectedTitle, !isLoggedOut)
                    toggleDefaultSelectionVisibility()
                    // Persisting the flag lets the next onViewCreated restore this state.
                    updateConnectedHealthApp("GoogleFit", !isLoggedOut)
                }
            } else {

                // Nothing changes here; onActivityResult treats a RESULT_OK with request code 40
                // as the successful connection.
                googleFitDelegate.connectToGoogleFit()
            }
        }

        binding.llvActivateFitBit.setOnClickListener {
            if (isFitBitConnected) {

                // Disconnecting is local and immediate: the flag, the switch, the label and
                // storage are all cleared without waiting on invalidateSession.
                isFitBitConnected = false
                fitBit.invalidateSession()
                binding.switchFitBitToggle.isChecked = false
                updateConnectedText(binding.lblFitBitConnectedTitle, false)
                updateConnectedHealthApp("Fitbit", false)
                toggleDefaultSelectionVisibility()
            } else {
                // The outcome of this login is handled by the observer registered in
                // setFitBitLoginReceiver.
                fitBit.newLogin()
            }
        }

        // Registered after the click listeners and bound to viewLifecycleOwner, so the observer is
        // removed when the view is destroyed.
        setFitBitLoginReceiver()

    }

    /**
     * Does nothing when detached. The adapter is set first, then a coroutine restores the stored
     * default (GoogleFit unless it is "Fitbit") before attaching the listener.
     */
    private fun setUpSpinner() {
        if(context!=null) {
            healthAppAdapter =
                ArrayAdapter(requireContext(),R.layout.layout_spinner_text, healthAppList)
            binding.healthDefaultSpinner.setAdapter(healthAppAdapter)

            scope.launch {
                val defaultHealthApp = SettingsPref.loadDefaultConnectedHealthApp(requireContext())
                if (defaultHealthApp == "Fitbit") {
                    binding.healthDefaultSpinner.setSelection(FITBIT_INDEX)
                } else {
                    binding.healthDefaultSpinner.setSelection(GOOGLE_FIT_INDEX)
                }

                // If the spinner reports the restored selection, this listener writes it back. For
                // an unknown stored value that means saving "GoogleFit".
                binding.healthDefaultSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?, position: Int, id: Long
                        ) {
                            // This check is repeated because the callback can arrive after the
                            // fragment detaches, and requireContext would throw then.
                            if(context!=null){
                                scope.launch {
                                    // Positions other than the two constants fall through without
                                    // saving anything.
                                    when (position) {
                                        GOOGLE_FIT_INDEX -> {
                                            SettingsPref.saveDefaultConnectedHealthApp(
                                                requireContext(),"GoogleFit"
                                            )
                                        }
                                        FITBIT_INDEX -> {
                                            SettingsPref.saveDefaultConnectedHealthApp(
                                                requireContext(),"Fitbit"
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // Do nothing
                        }
                    }
            }
        }
    }

    /**
     * Only a MainActivity host is observed. getContentIfNotHandled returns null for events already
     * taken, so those are skipped and do not re-apply a login.
     */
    private fun setFitBitLoginReceiver() {
        if (activity is com.alvedex.sportsforall.ui.main.MainActivity) {
            (activity as com.alvedex.sportsforall.ui.main.MainActivity).fitBitLoginLiveData.observe(
                viewLifecycleOwner
            ) { loginStatus ->
                loginStatus.getContentIfNotHandled()?.let { isLoggedIn ->
                    if (isLoggedIn) {
                        // Mirrors the GoogleFit success path in onActivityResult: persist, set the
                        // flag, switch and label, then recheck spinner visibility.
                        updateConnectedHealthApp("Fitbit", true)
                        isFitBitConnected = true
                        binding.switchFitBitToggle.isChecked = true
                        updateConnectedText(binding.lblFitBitConnectedTitle, true)
                        toggleDefaultSelectionVisibility()
                        
                        // Notify that the profile has changed
                        ProfileChangeNotifier.notifyProfileChange()
                    } else {
                        // A failed login only shows a message. The flag and switch keep their
                        // previous values.
                        showErrorMessage(getString(R.string.fitbit_login_failed))
                    }
                }
            }
        }
    }

    /**
     * Sets both text and color, so callers never need to reset the color after changing connection
     * state.
     */
    internal fun updateConnectedText(textView: TextView, isConnected: Boolean) {
        if (isConnected) {
            textView.text = QsfaApplication.getAppString(R.string.connected)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.green))
        } else {
            textView.text = QsfaApplication.getAppString(R.string.Disconnected)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.pale_black))
        }
    }

    /**
     * The default choice only matters with two connected apps, so the title, divider and spinner
     * are hidden unless both flags are true.
     */
    internal fun toggleDefaultSelectionVisibility() {
        if (isGoogleFitConnected && isFitBitConnected) {
            binding.lblChooseDefaultTitle.visibility = View.VISIBLE
            binding.view4.visibility = View.VISIBLE
            binding.healthDefaultSpinner.visibility = View.VISIBLE
        } else {
            binding.lblChooseDefaultTitle.visibility = View.GONE
            binding.view4.visibility = View.GONE
            binding.healthDefaultSpinner.visibility = View.GONE
        }
    }

    /**
     * The write is launched on scope, so a pending save is cancelled with the other children if
     * the view is destroyed first.
     */
    internal fun updateConnectedHealthApp(connectedApp: String, isConnected: Boolean) {
        scope.launch {
            SettingsPref.updateConnectedHealthApp(
                requireContext(), connectedApp, isConnected
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result leaves the fragment's state unchanged.
        if (requestCode == 40 && resultCode == Activity.RESULT_OK) {
            updateConnectedHealthApp("GoogleFit", true)
            isGoogleFitConnected = true
            binding.switchGoogleFitToggle.isChecked = true
            updateConnectedText(binding.lbGoogleFitConnectedTitle, true)
            toggleDefaultSelectionVisibility()
            
            // Notify that the profile has changed
            ProfileChangeNotifier.notifyProfileChange()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancelChildren()
        // Clearing the listener stops insets from reaching a binding whose view is gone.
        mainActivity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        // Both delegates' jobs are cancelled so their work stops with the view.
        fitBit.cancelJobs()
        googleFitDelegate.cancelJobs()
    }
}
