/*
 * Login screen that checks an email-or-phone and password, sends them with the push token to the
 * login endpoint, and on success stores the returned user and app data before moving on to
 * MainActivity. A click goes through onClick, then load, then validateForm, then callLoginApi; on
 * success it continues through the button animations and nextAction, whose handler-delayed steps
 * start MainActivity. The coroutine scope and the handler are shared by these steps and are both
 * cleared in onDestroy. The binding must be inflated in onCreate before any listener or helper
 * touches it.
 */
package com.alvedex.sportsforall.ui.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.util.PatternsCompat
import androidx.transition.TransitionManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.api.getLoginUser
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ActivityLoginBinding
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.login.forgot.ForgotPasswordActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.util.await
import com.alvedex.sportsforall.service.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/***
 # Customer can login through the password
 ***/
class LoginActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val TAG = "LoginActivity"
    }

    /**
     * Assigned in onCreate before any listener is registered, so every later access finds it
     * initialised.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Holds the elapsedRealtime of the last accepted click and is shared by all three clickable
     * views; ignored clicks leave it unchanged.
     */
    var mLastClickTime: Long = 0

    private val job = Job()
    /**
     * Runs on the main dispatcher so views can be updated directly after each suspension;
     * cancelling job in onDestroy stops a login still in flight.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread.
     */
    private val handler = Handler()
    /**
     * Activated once in onCreate and updated only after the form passes validation.
     */
    private val localizationDelegate = LoginLocalizationDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Moves the top and bottom guidelines by the safe insets so content avoids system bars,
        // and returns the insets unchanged for the rest of the hierarchy.
        window.decorView.rootView.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlLoginSafeTop.setGuidelineBegin(insets.getSafeTop())
            binding.gdlLoginSafeBottom.setGuidelineEnd(insets.getSafeBottom())
            insets
        }

        localizationDelegate.activate()

        // Touching outside the focused EditText drops its focus and hides the keyboard; both the
        // rect from getGlobalVisibleRect and rawX/rawY are in screen coordinates, so they can be
        // compared directly.
        binding.llvContactUsContainer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val focusedView = currentFocus
                if (focusedView is EditText) {
                    val outRect = Rect()
                    focusedView.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        focusedView.clearFocus()
                        val imm = focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so child views still receive it.
            false
        }

        // Typing hides the field's own error and the shared form error, so stale messages
        // disappear as soon as the user edits.
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvEmailError.visibility = View.GONE
                binding.tvFormError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvPasswordError.visibility = View.GONE
                binding.tvFormError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvLoginButton.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.tvRegisterPrompt.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // For example, clicks at 5000 ms and 5600 ms are 600 ms apart, so the second one is
        // dropped; a click at 6100 ms is accepted.
        mLastClickTime = SystemClock.elapsedRealtime()

        when (view) {
            binding.tvLoginButton -> {
                load()
            }

            binding.tvForgotPassword -> {
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }

            binding.tvRegisterPrompt -> {
                startActivity(Intent(this, RegistrationActivity::class.java))
            }
        }
    }

    private fun load() {
        // Validation gates the request, so no network call is made while any field error is shown.
        if (validateForm()) {
            resetErrorLabels()
            callLoginApi()
        }
    }

    private fun resetErrorLabels() {
        binding.tvEmailError.visibility = View.GONE
        binding.tvPasswordError.visibility = View.GONE
        binding.tvFormError.visibility = View.GONE
    }

    private fun callLoginApi() {
        scope.launch {

            // Checked before the spinner is shown, so an offline attempt only shows a toast.
            if (!NetworkUtil.isNetworkAvailable(this@LoginActivity)) {
                hideLoading()
                Toast.makeText(this@LoginActivity, QsfaApplication.getAppString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                return@launch
            }

            showProgressDialog1(true)

            // The same normalisation as validateForm (spaces removed from the id, password
            // trimmed), so the value sent matches the value that was validated.
            val strEmail = binding.edtEmail.text?.toString()?.replace(" ", "")!!
            val strPassword = binding.edtPassword.text?.toString()?.trim()!!

            // A null token becomes an empty string rather than blocking the login.
            val token = FirebaseMessaging.getInstance().token.await() ?: ""

            val response = QsfaApplication.http.getLoginUser(strEmail, strPassword, token)
            val root = response.json

            // Only an explicit true counts as success; a null root, a missing Response object or a
            // missing status flag (optBoolean defaults to false) all take the error branch.
            val isAccountVerified = root?.optJSONObject("Response")?.optBoolean("status")
            if (isAccountVerified != true) {

                // When the server sends no error text, this is null and the label shows empty.
                val errorMessage = root?.optJSONObject("Response")?.getStringOrNull("error")

                showProgressDialog1(false)

                binding.tvFormError.visibility = View.VISIBLE
                binding.tvFormError.text = errorMessage

            } else {
                // Reaching this branch needs status true, which implies root is non-null.
                val responseObj = root.optJSONObject("Response")
                val result = responseObj?.optJSONObject("result")
                val userData = result?.optJSONObject("user_data")
                val appData = result?.optJSONObject("app_data")
                val countryList = appData?.optJSONArray("country_list")
                val activities = appData?.optJSONArray("activities")
                val interests = userData?.optJSONArray("user_interest")
                val socials = userData?.optJSONArray("user_social")

                // user_data
                if (userData == null || !Authorization.save(this@LoginActivity, userData))
                    // If user_data is missing or cannot be saved, error throws
                    // IllegalStateException, so the optional lists, animations and navigation
                    // below never run.
                    error("Unable to traverse path response.result.user_data")

                //country list
                if(countryList != null)  {
                    // Each optional list is saved only when present; the application context is
                    // used instead of the activity's.
                    AppData.save(QsfaApplication.instance?.get()?.applicationContext!!, countryList)
                }

                // activities
                if (activities != null) {
                    AppData.saveActivities(QsfaApplication.instance?.get()?.applicationContext!!, activities)
                }

                // interests
                if (interests != null) {
                    AppData.saveUserInterests(QsfaApplication.instance?.get()?.applicationContext!!, interests)
                }

                // socials
                if (socials != null) {
                    AppData.saveUserSocialAccounts(QsfaApplication.instance?.get()?.applicationContext!!, socials)
                }

                // The button shrinks over 500 ms while its text fades in 200 ms and the spinner
                // replaces it.
                animateButtonWidth()

                fadeOutTextAndShowProgressDialog()

                // getString throws JSONException if user_data has no name field.
                nextAction(QsfaApplication.getResourcesForLocale(QsfaApplication.locale).getString(R.string.welcome) + " " + userData.getString("name"))
            }

            // This check runs after either branch, so on a failed login with code 500 it replaces
            // the server's error text with the generic internal-error message.
            if (response.code == 500) {
                showProgressDialog1(false)

                binding.tvFormError.visibility = View.VISIBLE
                binding.tvFormError.text = QsfaApplication.getAppString(R.string.internal_server_error)
            }

            hideLoading()
        }
    }

    /**
     * Target width in pixels for the shrinking login button, because it is written straight into
     * layoutParams.width.
     */
    private val fabWidth: Int
        get() = 150

    fun getEmoji(unicode: Int): String {
        // A code point above 0xFFFF comes back as two UTF-16 chars (a surrogate pair).
        return String(Character.toChars(unicode))
    }

    /**
     * Reuses the form-error label as a green, bold success message; the check icon goes on the
     * left for "en" and on the right otherwise.
     */
    private fun nextAction(welcomeMessage: String) {
        binding.tvFormError.visibility = View.VISIBLE
        binding.tvFormError.text = welcomeMessage
        binding.tvFormError.setTextColor(Color.parseColor("#007200"))
        binding.tvFormError.compoundDrawablePadding = 6
        binding.tvFormError.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)

        if (QsfaApplication.locale == "en")
            binding.tvFormError.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green, 0, 0, 0)
        else
            binding.tvFormError.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0)

        // The handler is created on the main thread, so the delayed steps run on the main looper.
        handler.postDelayed({
            // Runs 2000 ms after the welcome message appears.
            revealButton()
            fadeOutProgressDialog()
            delayedStartNextActivity()
        }, 2000)
    }

    private fun revealButton() {
        // Removes the button's elevation just before the spinner fades out.
        binding.tvLoginButton.elevation = 0f
    }

    private fun fadeOutProgressDialog() {
        // The spinner fades to zero alpha over 500 ms; the listener only defers to the base class.
        binding.progressBar.animate()
            .alpha(0.0f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            }).start()
    }

    private fun delayedStartNextActivity() {
        // Fires 200 ms after the 2000 ms step, so MainActivity starts about 2.2 s after the
        // welcome message.
        handler.postDelayed({
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            // CLEAR_TASK with NEW_TASK empties the back stack, so Back from MainActivity cannot
            // return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }, 200)
    }

    private fun animateButtonWidth() {
        // Animates from the button's current measured width down to fabWidth; for example, a 600
        // px button passes 375 px halfway through a linear run, though the default interpolator
        // eases the pace.
        val anim = ValueAnimator.ofInt(
            binding.tvLoginButton.measuredWidth,
            fabWidth
        )

        anim.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams = binding.tvLoginButton.layoutParams
            layoutParams.width = `val`
            // Changing layoutParams alone does not re-lay out the view, so each frame asks for a
            // new layout.
            binding.tvLoginButton.requestLayout()
        }
        anim.duration = 500
        anim.start()
    }

    private fun fadeOutTextAndShowProgressDialog() {
        // The spinner appears only after the 200 ms text fade ends, so the two never overlap
        // visibly.
        binding.loginBtnText.animate()
            .alpha(0.0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    showProgressDialog()
                }
            }).start()
    }

    private fun showProgressDialog() {
        // Alpha is reset because fadeOutProgressDialog can leave the bar fully transparent.
        binding.progressBar.alpha = 1.0f
        // SRC_IN tints the indeterminate drawable solid white while keeping its shape.
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.parseColor("#ffffff"),
            PorterDuff.Mode.SRC_IN
        )
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showProgressDialog1(isShowing: Boolean) {
        binding.progressBar.alpha = 1.0f
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.parseColor("#ffffff"),
            PorterDuff.Mode.SRC_IN
        )

        if (isShowing) {
            // INVISIBLE, not GONE, keeps the text's space, so the button does not change size
            // while the spinner shows.
            binding.loginBtnText.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.loginBtnText.visibility = View.VISIBLE
        }

    }

    /**
     * Checks run in order and stop at the first failure: empty id, then id pattern, then empty
     * password; a password error is never shown while the id is invalid.
     */
    private fun validateForm(): Boolean {
        closeKeyBoard()

        val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)

        val strEmailOrPhone = binding.edtEmail.text?.toString()?.replace(" ", "")!!
        val strPassword = binding.edtPassword.text?.toString()?.trim()!!
        var emailOrPhonePassed = false

        /*** check the validations ***/

        emailOrPhonePassed =
            strEmailOrPhone.isNotEmpty() && (PatternsCompat.EMAIL_ADDRESS.matcher(strEmailOrPhone).find() || Patterns.PHONE.matcher(
                strEmailOrPhone
            ).find())

        // Empty and malformed ids show the same message; the empty check is kept separate so the
        // pattern test never decides an empty value.
        if (!strEmailOrPhone.isNotEmpty()) {
            // Animates the error label into view instead of letting it pop in.
            TransitionManager.beginDelayedTransition(binding.clvLoginRoot)
            binding.tvEmailError.visibility = View.VISIBLE
            binding.tvEmailError.text = res.getString(R.string.valid_email_address)
            return false
        }
        else if (!emailOrPhonePassed) {
            TransitionManager.beginDelayedTransition(binding.clvLoginRoot)
            binding.tvEmailError.visibility = View.VISIBLE
            binding.tvEmailError.text = res.getString(R.string.valid_email_address)
            return false
        } else {
            binding.tvEmailError.visibility = View.GONE
            if (!strPassword.isNotEmpty()) {
                TransitionManager.beginDelayedTransition(binding.clvLoginRoot)
                binding.tvPasswordError.visibility = View.VISIBLE
                binding.tvPasswordError.text = res.getString(R.string.valid_password)
                return false
            }
            else {
                binding.tvPasswordError.visibility = View.GONE

                // Runs only when both fields pass.
                localizationDelegate.update()

                return true
            }
        }
    }

    private fun closeKeyBoard() {
        val view = this.currentFocus
        // Nothing happens when no view has focus, because there is no window token to hide the
        // keyboard from.
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun isValidMobileNumber(s: String): Boolean {
        // True only if the whole string parses as a Long and is eight characters long; for
        // example, 12345678 gives true, 1234567 gives false, and 1234abcd fails parsing and gives
        // false.
        return try {
            s.toLong()
            s.length == 8
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            false
        }
    }

    override fun onDestroy() {
        // Cancelling the job stops a pending login, and removing all handler callbacks stops the
        // delayed welcome steps and the navigation, before the base class tears the activity down.
        job.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
