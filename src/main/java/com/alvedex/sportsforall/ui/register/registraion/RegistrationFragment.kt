/*
 * Runs a registration form. It fills a nationality spinner from a country list in a JSON asset
 * chosen by locale, then checks the name, email, mobile, password, confirmation, nationality and
 * terms fields in that order. It posts the entered fields together with the gender, image, height,
 * weight and birth date already held in the RegistrationModel argument. On success it stores the
 * returned user data and country list, animates the register button and offers a dialog that leads
 * either to RegistrationActivity or to the main activity. On failure it toasts the first field
 * error. onViewCreated must run before any click, because it reads the model argument and builds
 * the spinner.
 */
package com.alvedex.sportsforall.ui.register.registraion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.util.PatternsCompat
import androidx.core.view.WindowInsetsCompat
import androidx.transition.TransitionManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.registerUser
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentRegistrationBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.login.LoginActivity
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.utils.UiUtils.logee
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

class RegistrationFragment : BaseFragment() {
    lateinit var binding: FragmentRegistrationBinding

    /**
     * Set to true just before the completion dialog is shown; onBackNavigationRequest returns its
     * negation, so it answers false from then on.
     */
    private var isAlertShown = false

    /**
     * Assigned in onViewCreated from the "arg_userData" argument; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registrationModel: RegistrationModel

    private var nationalityAdapter: ArrayAdapter<String>? = null
    /**
     * Maps each spinner position to its country_id string; it is filled alongside nationalityList
     * so the two share positions.
     */
    var nationalitySpinnerMap: HashMap<Int, String>? = null
    /**
     * "0" means no nationality has been chosen, and validateForm rejects it; the spinner listener
     * replaces it with the selected country_id.
     */
    private var nationality: String = "0"

    /**
     * Parent of every request coroutine; onDestroyView cancels only its children, so the job stays
     * active and the scope can launch again if the view is recreated.
     */
    private val job = Job()
    /**
     * Runs on the main dispatcher, so the coroutine body can read and write views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private var configDelegate = RegistrationDelegate(this)
    /**
     * Display names added in the same order as the country array, so spinner position i matches
     * array index i.
     */
    var nationalityList = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activated before anything else in onViewCreated.
        configDelegate.activate()

        // Tied to viewLifecycleOwner, so it stops after the view is destroyed; the top inset pads
        // the toolbar and the bottom inset pads the scroll view so content clears the system bars.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val insets = it.getInsets(
                WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            binding.toolbar.clAppbar.setPadding(0, insets.top, 0, 0)
            binding.mainScrollView.setPadding(0, 0, 0, insets.bottom)
        }

        // The !! throws NullPointerException if the argument is absent; newInstance stores the
        // model under this key.
        registrationModel = arguments?.getParcelable<RegistrationModel>("arg_userData")!!

        binding.toolbar.ivMenu.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }

        binding.registerButton.setOnSafeClickListener {
            // load only sends the request when validateForm passes.
            load()
        }

        binding.alreadyRegisterButton.setOnSafeClickListener {
            // Opens LoginActivity without finishing the current activity.
            startActivity(Intent(requireContext(),LoginActivity::class.java))
        }

        // Needs requireContext and an inflated binding, so it must stay after view creation.
        setCountries()


        // Clear focus and hide the keyboard when touching outside the focused field.
        binding.llvRegisterMain.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val view: View? = activity?.currentFocus
                // Only an EditText that holds focus is handled; a touch inside its visible
                // rectangle leaves focus and keyboard alone.
                if (view is EditText) {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        view.clearFocus()
                        val inputMethodManager: InputMethodManager =
                            view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so other handlers still receive it.
            false
        }

    }

    /**
     * Parses the asset and builds parallel entries: for an element at index 0 with country_id "5",
     * the map gets 0 to "5", the list gets its name, and later selecting position 0 sets
     * nationality to "5".
     */
    private fun setCountries() {

        // Read from local file
        val obj = JSONObject(loadJSONFromAsset()).getJSONArray("country_list")

        val gson = Gson()
        // The serialized text is used only in the log line below.
        val json = gson.toJson(obj)
        "countries  ".logee(json)

        nationalitySpinnerMap = HashMap()
        val count = obj.length()
        for (i in 0 until count) {
            val jsonObject: JSONObject = obj.getJSONObject(i)

            val index = jsonObject.getString("country_id")

            // A locale of "ar" takes the Arabic nationality name; any other locale takes the
            // English one.
            val nationality = if (QsfaApplication.locale == "ar")
                jsonObject.getJSONObject("nationality").getString("ar")
            else
                jsonObject.getJSONObject("nationality").getString("en")
            "nationality ".logee(nationality)

            nationalitySpinnerMap?.set(i, index)
            nationalityList.add(nationality)
        }
        nationalityAdapter = ArrayAdapter(requireContext(), R.layout.raw_custom_spinner, nationalityList)
        nationalityAdapter?.setDropDownViewResource(R.layout.raw_custom_spinner)

        binding.nationalitySpinner.adapter = nationalityAdapter
        binding.nationalitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // Reads the id straight from the parsed array by position, which relies on the
                // adapter keeping the array's order.
                nationality = obj.optJSONObject(position).optString("country_id")
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

    }

    private fun load() {
        if (validateForm()) {
            // Hides only the password and email message views; the error containers are left as
            // validateForm set them.
            resetErrorLabels()

            callReginApi()
        }
    }

    private fun resetErrorLabels() {
        binding.errorPasswordMsg.visibility = View.GONE
        binding.errorEmailMsg.visibility = View.GONE
    }

    private fun callReginApi() {
        // Shown before the launch; each branch below calls hideLoading itself.
        showLoading()

        scope.launch {

            val email = binding.registerEmail.text.toString().trim()
            val fullName = binding.registerFullName.text.toString().trim()
            val moblie = binding.registerMobile.text.toString().trim()
            val password = binding.registerPassword.text.toString().trim()

            // Copying the entered fields into the model lets goToDobFragment pass them on to the
            // next screen.
            registrationModel.email = email
            registrationModel.name = fullName
            registrationModel.mobile = moblie
            registrationModel.password = password

            registrationModel.nationality = nationality

            val response = registerUser(
                QsfaApplication.http,
                email = email,
                password = password,
                fullname = fullName,
                mobile = moblie,
                gender = registrationModel.gender.toString(),
                faceimage = registrationModel.image,
                deviceToken = "test-udid",
                nationality = nationality,
                height = registrationModel.height,
                weight = registrationModel.weight,
                dob = registrationModel.dob,
            )

            // Success requires Response.status to be true; a missing body, object or flag all fall
            // through to the error branch.
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                val userData = response.json?.optJSONObject("Response")?.optJSONObject("result")?.optJSONObject("user_data")
                val countries = response.json?.optJSONObject("Response")?.optJSONObject("result")?.optJSONObject("app_data")?.optJSONArray("country_list")

                // The message lambda runs only on failure: it hides the loading view, then check
                // throws IllegalStateException. A false result from Authorization.save fails the
                // same way as a missing user_data.
                check(userData != null && Authorization.save(requireContext(), userData)) {
                    hideLoading()
                    "Unable to traverse path response.result.user_data"
                }

                // When country_list is missing, the lambda hides loading and returns from the
                // coroutine before requireNotNull can throw. The user data has already been saved
                // at that point, and no dialog is shown.
                val countriesList = requireNotNull(countries) {
                    hideLoading()
                    return@launch
                }
                // The !! throws if no application instance is available.
                AppData.save(QsfaApplication.instance?.get()?.applicationContext!!, countriesList)

                // Runs together with the fade below: the width shrinks over 500 ms while the alpha
                // reaches 0 in 200 ms.
                animateButtonWidth()
                fadeOutTextAndShowProgressDialog()

                // The dialog builder needs a live host, so it is skipped when the activity is
                // detached or finishing.
                if (activity != null && !requireActivity().isFinishing()) {
                    showRegistrationCompletionDialog()
                }
                hideLoading()
            } else {
                hideLoading()
                val error = response.json?.optJSONObject("Response")?.optJSONObject("error")

                // A missing error object or array gives "". Example: an error object holding only
                // "mobile": ["taken"] makes emailError empty, so the when below toasts "taken".
                val emailError = (error?.optJSONArray("email")?.optString(0)) ?: ""
                val mobileError = (error?.optJSONArray("mobile")?.optString(0)) ?: ""
                val faceImageError = (error?.optJSONArray("face_image")?.optString(0)) ?: ""

                // Priority runs email, then mobile, then face image, then the top-level message.
                when {
                    emailError != "" -> {
                        showToast(emailError)
                    }
                    mobileError != "" -> {
                        showToast(mobileError)
                    }
                    faceImageError != "" -> {
                        showToast(faceImageError)
                    }
                    else -> {
                        showToast(response.json?.optJSONObject("Response")?.getStringOrNull("message") ?: "")
                    }
                }
            }
        }
    }

    private fun validateForm(): Boolean {
        val email = binding.registerEmail.text.toString().trim()
        val password = binding.registerPassword.text.toString().trim()
        val passwordConfirm = binding.registerPasswordConfirm.text.toString().trim()
        val name = binding.registerFullName.text.toString().trim()
        // Spaces are stripped, so "12 34 56 78" becomes "12345678" and passes the check of exactly
        // 8 characters; no check is made that they are digits.
        val mobile = binding.registerMobile.text.toString().replace(" ","")

        // find() accepts the text if any part of it matches the email pattern.
        val isEmailValid = !email.isEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(email).find()
        // Length is measured after trimming, so at least 8 non-edge characters are required.
        val isPasswordValid = !password.isEmpty() && password.length >= 8
        val isNameValid = !name.isEmpty()
        val isMobileValid = !mobile.isEmpty() && mobile.length == 8
        val isPasswordConfirmValid = !passwordConfirm.isEmpty() && password == passwordConfirm

        // Checks stop at the first failure: that container is shown, containers for earlier checks
        // are hidden, and later ones keep their previous state.
        if (!isNameValid) {
            // Animates the change in container visibility.
            TransitionManager.beginDelayedTransition(binding.clRegister)
            binding.errorFullNameContainer.visibility = View.VISIBLE
            binding.nameErrorMsg.setText(QsfaApplication.getAppString(R.string.register_name_valid_msg))
            return false
        } else
            binding.errorFullNameContainer.visibility = View.GONE

        if (!isEmailValid) {
            TransitionManager.beginDelayedTransition(binding.clRegister)
            binding.errorEmailContainer.visibility = View.VISIBLE
            binding.errorEmailMsg.setText(QsfaApplication.getAppString(R.string.register_email_valid_msg))
            return false
        } else
            binding.errorEmailContainer.visibility = View.GONE
        if (!isMobileValid) {
            TransitionManager.beginDelayedTransition(binding.clRegister)
            binding.errorMobileContainer.visibility = View.VISIBLE
            binding.errorMobileMsg.setText(QsfaApplication.getAppString(R.string.register_mobile_8_digit_msg))
            return false
        } else
            binding.errorMobileContainer.visibility = View.GONE

        if (!isPasswordValid) {
            TransitionManager.beginDelayedTransition(binding.clRegister)
            binding.errorPasswordContainer.visibility = View.VISIBLE
            binding.errorPasswordMsg.setText(QsfaApplication.getAppString(R.string.register_password_valid_msg))
            return false
        } else
            binding.errorPasswordContainer.visibility = View.GONE
        if (!isPasswordConfirmValid) {
            TransitionManager.beginDelayedTransition(binding.clRegister)
            binding.errorConfrimPasswordContainer.visibility = View.VISIBLE
            binding.errorConfrimPasswordMsg.setText(QsfaApplication.getAppString(R.string.register_password_confirm_valid_msg))
            return false
        } else
            binding.errorConfrimPasswordContainer.visibility = View.GONE

        if (nationality == "0") {
            TransitionManager.beginDelayedTransition(binding.clRegister)
            binding.errorNationalityContainer.visibility = View.VISIBLE
            binding.errorNationalityMsg.setText(QsfaApplication.getAppString(R.string.register_nationality))
            return false
        } else
            binding.errorNationalityContainer.visibility = View.GONE

        // Reached only when every field check has passed; an unchecked terms box shows a dialog
        // with a single OK button and blocks submission.
        return if (!binding.cbTerms.isChecked) {
            AlertDialog.Builder(this)
                .setMessage(R.string.key_accept_terms)
                .setPositiveButton(R.string.key_okay, null)
                .show()
            false
        } else {
            true
        }
    }


    fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            // The locale picks the asset file, matching the language used for names in
            // setCountries.
            val inputStream: InputStream = if (QsfaApplication.locale == "ar")
                requireActivity().getAssets().open("Sports4All_ar.json")
            else
                requireActivity().getAssets().open("Sports4All.json")
            // available() is taken as the full file size, and a single read fills the buffer; an
            // IOException returns null instead.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    private fun animateButtonWidth() {
        // Animates from the current measured width to 150 pixels; each frame writes the width into
        // the layout params and requests a new layout.
        val animator = ValueAnimator.ofInt(binding.registerButton.measuredWidth, 150)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = binding.registerButton.layoutParams
            layoutParams.width = value
            binding.registerButton.requestLayout()
        }
        animator.duration = 500
        animator.start()
    }

    private fun fadeOutTextAndShowProgressDialog() {
        binding.registerButton.animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                // Only calls the superclass, so nothing extra happens when the fade ends.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            .start()
    }

    private fun showRegistrationCompletionDialog() {
        isAlertShown = true
        AlertDialog.Builder(this)
            .setTitle(R.string.register_success_title)
            .setMessage(R.string.register_success_alert_msg)
            .setPositiveButton(R.string.Key_Ok) {
                goToDobFragment()
            }
            .setNegativeButton(R.string.key_no_thanks) {
                goToDashboardFragment()
            }
            .show()
    }

    override fun onBackNavigationRequest() = !isAlertShown

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any request in flight so its coroutine does not touch the destroyed binding.
        job.cancelChildren()
    }

    private fun goToDobFragment() {
        val intent = Intent(requireActivity(), RegistrationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task and removes the
        // existing one; the model goes under the same key onViewCreated reads.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("arg_userData", registrationModel)
        startActivity(intent)
        // Finishes the current activity after starting the new one.
        requireActivity().finish()
    }

    private fun goToDashboardFragment() {
        // Does nothing unless the host is a RegistrationActivity.
        if (activity is RegistrationActivity) (activity as RegistrationActivity).loadMainActivity() else return
    }

    companion object {
        const val TAG = "RegistrationFragment"
        const val ENDPOINT_TERMS_CONDITIONS = "terms-and-conditions"
        const val ENDPOINT_PRIVACY_POLICY = "privacy-policy"

        @JvmStatic
        fun newInstance(registrationModel: RegistrationModel): RegistrationFragment {
            // Stores the model under "arg_userData", the key onViewCreated requires when the
            // fragment is created.
            val fragment = RegistrationFragment()
            val args = Bundle()
            args.putParcelable("arg_userData", registrationModel)
            fragment.arguments = args
            return fragment
        }
    }
}
