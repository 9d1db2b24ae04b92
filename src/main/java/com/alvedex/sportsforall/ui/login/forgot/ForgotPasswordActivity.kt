/*
 * Runs a forgot-password screen. It collects an email address, checks it locally, sends a reset
 * request and shows the server's reply in a status label under the form. Listeners set up in
 * onCreate clear stale errors and dismiss the keyboard. The send button runs validateForm, then
 * resetErrorLabels, then a coroutine that checks connectivity, toggles the spinner and maps the
 * JSON "Response" object onto setFormError. Every request is a child of one Job, which onDestroy
 * cancels so pending work stops touching the views.
 */
package com.alvedex.sportsforall.ui.login.forgot

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.util.PatternsCompat
import androidx.transition.TransitionManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.safeBottom
import com.alvedex.sportsforall.safeTop
import com.alvedex.sportsforall.api.getForgotPassword
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ActivityForgotPasswordBinding
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class ForgotPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityForgotPasswordBinding

    private val localizationDelegate = ForgotLocalizationDelegate(this)

    companion object {
        const val TAG = "ForgotPasswordActivity"
    }

    /**
     * Parent of every coroutine launched from scope, so one cancel in onDestroy stops them all.
     */
    private val job = Job()
    /**
     * Launched work resumes on the main thread, which lets the request coroutine update views
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Moves the top and bottom guidelines to the safe-area offsets, then returns the insets so
        // other views still receive them.
        window.decorView.rootView.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlSafeTop.setGuidelineBegin(insets.safeTop)
            binding.gdlSafeBottom.setGuidelineEnd(insets.safeBottom)
            insets
        }

        localizationDelegate.activate()

        // Hide the keyboard when touching outside the focused input field
        binding.llvContactUsContainer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Only an EditText with focus triggers dismissal; touches with no focused field
                // are ignored.
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    // getGlobalVisibleRect gives screen coordinates, which match rawX and rawY;
                    // the view-local x and y would not line up with this rectangle.
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        val imm =
                            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the container and its children still
            // handle it normally.
            false
        }

        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit hides both the field error and the form-level message, so old feedback does
            // not stay on screen while the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvEmailError.visibility = View.GONE
                binding.tvFormError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvSendButton.setOnSafeClickListener {
            load()
        }

        binding.btnBack.setOnSafeClickListener {
            onBackPressed()
        }
    }

    /**
     * The request is sent only after validation passes; an invalid email just shows the field
     * error.
     */
    private fun load() {
        if (validateForm()) {
            resetErrorLabels()
            callForgotPasswordApi()
        }
    }

    private fun resetErrorLabels() {
        binding.tvEmailError.visibility = View.GONE
        // INVISIBLE keeps the label's space in the layout, so the form does not jump when the
        // server message appears later.
        binding.tvFormError.visibility = View.INVISIBLE
    }

    private fun validateForm(): Boolean {
        closeKeyBoard()
        // Error text comes from resources for the app-selected locale, not from the activity's own
        // configuration.
        val context = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
        val emailStr = binding.edtEmail.text?.toString()?.trim()!!
        val isValidEmail =
            emailStr.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(emailStr).find()
        if (!isValidEmail) {
            TransitionManager.beginDelayedTransition(binding.clvForgotRoot)
            binding.tvEmailError.visibility = View.VISIBLE
            binding.tvEmailError.text = context.getString(R.string.valid_email_address)
            return false
        }
        binding.tvEmailError.visibility = View.GONE
        localizationDelegate.update()
        return true
    }

    private fun callForgotPasswordApi() {
        scope.launch {
            // When offline, the coroutine shows a toast and returns before the spinner is turned
            // on.
            if (!NetworkUtil.isNetworkAvailable(this@ForgotPasswordActivity)) {
                hideLoading()
                Toast.makeText(
                    this@ForgotPasswordActivity,
                    QsfaApplication.getAppString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }

            showProgressDialog(true)
            val email = binding.edtEmail.text?.toString()?.trim()!!
            val response = QsfaApplication.http.getForgotPassword(email)
            val responseJson: JSONObject? = response.json

            // optBoolean yields false when "status" is absent, and null only when the body or
            // "Response" object is missing; either way the error branch runs.
            val status: Boolean? = responseJson?.optJSONObject("Response")?.optBoolean("status")
            val message: String? = responseJson?.optJSONObject("Response")?.getStringOrNull("message")

            if (status == true) {
                showProgressDialog(false)
                setFormError(message, false)
            } else {
                showProgressDialog(false)
                setFormError(message, true)
            }
            // A 500 code replaces the label text with the response message. The colour and icon
            // already set by setFormError stay as they are.
            if (response.code == 500) {
                showProgressDialog(false)
                binding.tvFormError.visibility = View.VISIBLE
                binding.tvFormError.text = response.message
            }
            hideLoading()
        }
    }

    /**
     * Success draws the label in green with a check icon and a bold typeface. An error draws it in
     * dark red with an error icon but leaves the typeface alone, so text stays bold after an
     * earlier success.
     */
    private fun setFormError(msg: String?, hasError: Boolean) {
        if (!hasError) {
            binding.tvFormError.visibility = View.VISIBLE
            binding.tvFormError.text = msg
            binding.tvFormError.setTextColor(Color.parseColor("#007200"))
            binding.tvFormError.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.tvFormError.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_check_green,
                0,
                0,
                0
            )
        } else {
            binding.tvFormError.visibility = View.VISIBLE
            binding.tvFormError.text = msg
            binding.tvFormError.setTextColor(Color.parseColor("#750A2A"))
            binding.tvFormError.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_validate_error,
                0,
                0,
                0
            )
        }
    }

    /**
     * The spinner is tinted white and made fully opaque on every call. Hiding the button text with
     * INVISIBLE keeps the button's size while the spinner shows.
     */
    private fun showProgressDialog(isLoading: Boolean) {
        binding.progressBar.alpha = 1.0f
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.parseColor("#ffffff"),
            PorterDuff.Mode.SRC_IN
        )

        if (isLoading) {
            binding.sendBtnText.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.sendBtnText.visibility = View.VISIBLE
        }
    }

    /**
     * With shouldAnimate true, the button width shrinks from its measured width to 150 px. For
     * example, 900 goes to 150 over 500 ms, and each frame writes the width and requests layout.
     * With false, it widens to the full screen width.
     */
    private fun animateButtonWidth(shouldAnimate: Boolean) {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val initialWidth: Int = metrics.widthPixels
        val finalWidth: Int = binding.tvSendButton.width
        val anim =
            if (shouldAnimate) ValueAnimator.ofInt(binding.tvSendButton.measuredWidth, 150)
            else ValueAnimator.ofInt(binding.tvSendButton.measuredWidth, initialWidth)
        if (!shouldAnimate) {
            val params: ViewGroup.LayoutParams? = binding.tvSendButton.layoutParams
            // The cast requires the parent to give the button MarginLayoutParams; other params
            // would throw here.
            val viewGroupParams = params as ViewGroup.MarginLayoutParams
            // Margins are raw pixels, so they are not scaled by screen density.
            viewGroupParams.setMargins(24, 28, 24, 5)
            binding.progressBar.visibility = View.GONE
            binding.tvSendButton.visibility = View.VISIBLE
            binding.tvSendButton.layoutParams = viewGroupParams
        }
        anim.addUpdateListener { valueAnimator ->
            val value: Int = valueAnimator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = binding.tvSendButton.layoutParams
            layoutParams.width = value
            binding.tvSendButton.requestLayout()
        }
        anim.duration = 500
        anim.start()
    }

    private fun closeKeyBoard() {
        // With no focused view there is no window token, so nothing is hidden.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops any running request from updating the views of a destroyed
        // activity.
        job.cancel()
        super.onDestroy()
    }
}
