/*
 * Runs a form for creating a challenge: it builds a view binding by hand, wires click listeners
 * and an agreement text with two clickable phrases, and records start and end dates picked in a
 * date dialog. onCreateView inflates the layout only once, caches the root and clears both
 * ChallengeSelectionStore selections; the binding it builds is then read by onViewCreated,
 * onDateSet and loadSelectedImage, so those need a completed first inflation. onViewCreated
 * attaches listeners and a back handler, observes the activity's live data and starts a collector,
 * all bound to the view lifecycle. Four activity-result launchers are registered at construction
 * and report to ImagePickerResultCallback, told apart by an index from 0 to 3.
 */
package com.alvedex.sportsforall.ui.new_challenge

import android.app.DatePickerDialog
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.BaseFragment
import app.binding.FragmentNewChallengeBinding
import dialogs.DialogUtils
import app.eventbooking.FragmentObserver
import typefaces.TypefaceHelper
import app.newchallenge.ChallengeImageLoader
import app.newchallenge.ChallengeInsetsCallback
import app.newchallenge.ChallengeLiveDataCollector
import app.newchallenge.ChallengePickerClickListener
import app.newchallenge.ChallengeSubmitClickListener
import app.newchallenge.FragmentNewChallengeArgs
import app.newchallenge.ImagePickerResultCallback
import app.newchallenge.TermsPrivacyLinkSpan
import app.ui.callbacks.ActivitiesBottomSheetFragment
import core.AppConfig
import core.ErrorMessage
import app.state.ChallengeSelectionStore
import app.discover.healthsync.LocaleApplier
import locale.LocaleUtils
import views.setOutlineRadiusDp
import androidx.activity.result.contract.ActivityResultContracts
import com.alvedex.sportsforall.R
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultCallback

/**
 * The fragment is its own DatePickerDialog.OnDateSetListener, so a dialog given this fragment as
 * its listener reports the chosen date back into onDateSet.
 */
class FragmentNewChallenge : BaseFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * onDateSet reads this flag to decide whether a picked date fills the start fields (true) or
     * the end fields (false); with the default false, a pick goes to the end date.
     */
    @JvmField var isStartDatePicker = false
    var permissionCallbackA: ErrorMessage? = null
    var permissionCallbackB: ErrorMessage? = null
    var permissionCallbackC: ErrorMessage? = null
    var permissionCallbackD: ErrorMessage? = null
    var permissionCallbackE: ErrorMessage? = null
    /**
     * Epoch milliseconds of the chosen start and end dates; each stays 0 until onDateSet stores a
     * value for its field.
     */
    var startDateMillis: Long = 0
    var endDateMillis: Long = 0
    /**
     * Cached root view; it is null until the first onCreateView finds every required view, and
     * after that onCreateView returns it instead of inflating again.
     */
    var rootLayout: ConstraintLayout? = null
    /**
     * Assigned only in the inflation branch of onCreateView; reading it before the first
     * successful inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNewChallengeBinding
    @JvmField val imageUploadTask: LocaleApplier =
        LocaleApplier(28, this)
    @JvmField val jobHolder = ActivitiesBottomSheetFragment()
    @JvmField var imageUrl: String = ""
    @JvmField var selectedImagePath: String = ""
    /**
     * Holds the FragmentNewChallengeArgs read lazily from the fragment's arguments on first
     * access; the navArgs delegate throws IllegalStateException if no arguments bundle is set by
     * then.
     */
    val viewModel: FragmentNewChallengeArgs by navArgs()
    /**
     * Last date text built by onDateSet as year-MM-dd; each pick overwrites it, whichever field
     * the pick targets.
     */
    var selectedDateText = ""

    @JvmField val initialYear: Int
    @JvmField val initialMonth: Int
    @JvmField val initialDay: Int

    /**
     * The launchers are registered in property initializers, so registration happens during
     * construction, before the fragment is created, which the Activity Result API requires. This
     * one uses the RequestPermission contract: launch takes a permission name and the callback
     * receives whether it was granted. All four launchers share the ImagePickerResultCallback
     * class, created with this fragment and an index from 0 to 3.
     */
    @JvmField val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ImagePickerResultCallback(this, 0) as ActivityResultCallback<Boolean>
        )

    /**
     * TakePicture contract: launch takes the Uri the camera app should write to, and the callback
     * (index 1) receives true only when an image was saved there.
     */
    val pickFileLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            ImagePickerResultCallback(this, 1) as ActivityResultCallback<Boolean>
        )

    @JvmField var pendingRequestCode: Int? = null

    /**
     * A second RequestPermission registration with index 2, so its results reach the shared
     * callback class under a different index from the one at index 0.
     */
    @JvmField val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ImagePickerResultCallback(this, 2) as ActivityResultCallback<Boolean>
        )

    /**
     * GetContent contract: launch takes a MIME type filter and the callback (index 3) receives the
     * chosen content Uri, or null when the user leaves without choosing.
     */
    val requestMultiplePermissionsLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
            ImagePickerResultCallback(this, 3) as ActivityResultCallback<Uri>
        )

    /**
     * MONTH is zero-based, matching
     * what DatePickerDialog expects and returns. These values are fixed when the fragment is
     * constructed, not when a picker opens.
     */
    init {
        val calendar = Calendar.getInstance()
        this.initialYear = calendar.get(Calendar.YEAR)
        this.initialMonth = calendar.get(Calendar.MONTH)
        this.initialDay = calendar.get(Calendar.DAY_OF_MONTH)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root view is inflated once and reused on later calls.
        val currentRoot = this.rootLayout
        // Everything in this branch runs only while no root is cached; later calls skip it and
        // return the cached root, so the binding built here stays in use for the fragment's whole
        // life.
        if (currentRoot == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            val inflate = inflater.inflate(R.layout.fragment_new_challenge, container, false)
            // missingId always holds the id of the lookup about to be tried, so when a lookup
            // returns null the nesting falls through with that id and the exception below names
            // the first absent view. For example, if backButton is found but btnCreateChallenge is
            // not, missingId is btnCreateChallenge when the branches end.
            var missingId = R.id.backButton
            val backButton = ViewBindings.findChildViewById<ImageView>(inflate, R.id.backButton)
            if (backButton != null) {
                missingId = R.id.btnCreateChallenge
                val btnCreateChallenge = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnCreateChallenge)
                if (btnCreateChallenge != null) {
                    missingId = R.id.btnRemoveImage
                    val btnRemoveImage: AppCompatImageView? =
                        ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.btnRemoveImage)
                    if (btnRemoveImage != null) {
                        missingId = R.id.contentScrollLayout
                        val contentScrollLayout =
                            ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.contentScrollLayout)
                        if (contentScrollLayout != null) {
                            missingId = R.id.contentScrollView
                            val contentScrollView =
                                ViewBindings.findChildViewById<NestedScrollView>(inflate, R.id.contentScrollView)
                            if (contentScrollView != null) {
                                missingId = R.id.ivUploadImageSample
                                val ivUploadImageSample: AppCompatImageView? =
                                    ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.ivUploadImageSample)
                                if (ivUploadImageSample != null) {
                                    missingId = R.id.kmsEdt
                                    val kmsEdt = ViewBindings.findChildViewById<AppCompatEditText>(inflate, R.id.kmsEdt)
                                    if (kmsEdt != null) {
                                        missingId = R.id.labelChallengeActivity
                                        val labelChallengeActivity = ViewBindings.findChildViewById<TextView>(inflate, R.id.labelChallengeActivity)
                                        if (labelChallengeActivity != null) {
                                            missingId = R.id.labelDate
                                            val labelDate = ViewBindings.findChildViewById<TextView>(inflate, R.id.labelDate)
                                            if (labelDate != null) {
                                                missingId = R.id.labelEndDate
                                                val labelEndDate = ViewBindings.findChildViewById<TextView>(inflate, R.id.labelEndDate)
                                                if (labelEndDate != null) {
                                                    missingId = R.id.labelNewChallengeCoverUploadImage
                                                    val labelNewChallengeCoverUploadImage = ViewBindings.findChildViewById<TextView>(inflate, R.id.labelNewChallengeCoverUploadImage)
                                                    if (labelNewChallengeCoverUploadImage != null) {
                                                        missingId = R.id.labelNewChallengeUploadImageDescription
                                                        val labelNewChallengeUploadImageDescription = ViewBindings.findChildViewById<TextView>(inflate, R.id.labelNewChallengeUploadImageDescription)
                                                        if (labelNewChallengeUploadImageDescription != null) {
                                                            missingId = R.id.labelNewNewChallengeName
                                                            val labelNewNewChallengeName = ViewBindings.findChildViewById<TextView>(inflate, R.id.labelNewNewChallengeName)
                                                            if (labelNewNewChallengeName != null) {
                                                                missingId = R.id.modalProgressIndicatorFragment
                                                                val modalProgressIndicatorFragment =
                                                                    ViewBindings.findChildViewById<FragmentContainerView>(
                                                                        inflate,
                                                                        R.id.modalProgressIndicatorFragment
                                                                    )
                                                                if (modalProgressIndicatorFragment != null) {
                                                                    missingId = R.id.safeTopGuideline
                                                                    val safeTopGuideline = ViewBindings.findChildViewById<Guideline>(inflate, R.id.safeTopGuideline)
                                                                    if (safeTopGuideline != null) {
                                                                        missingId = R.id.toolbarBarrier
                                                                        // toolbarBarrier is only checked for presence; it is
                                                                        // not passed to the binding.
                                                                        if (ViewBindings.findChildViewById<Barrier>(inflate, R.id.toolbarBarrier) != null) {
                                                                            missingId = R.id.toolbarTitleText
                                                                            val toolbarTitleText = ViewBindings.findChildViewById<TextView>(inflate, R.id.toolbarTitleText)
                                                                            if (toolbarTitleText != null) {
                                                                                missingId = R.id.tvActivity
                                                                                val tvActivity = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvActivity)
                                                                                if (tvActivity != null) {
                                                                                    missingId = R.id.tvCreateChallengeAgreement
                                                                                    val tvCreateChallengeAgreement = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvCreateChallengeAgreement)
                                                                                    if (tvCreateChallengeAgreement != null) {
                                                                                        missingId = R.id.tvEndDate
                                                                                        val tvEndDate = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvEndDate)
                                                                                        if (tvEndDate != null) {
                                                                                            missingId = R.id.tvEndDateError
                                                                                            val tvEndDateError = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvEndDateError)
                                                                                            if (tvEndDateError != null) {
                                                                                                missingId = R.id.tvImageErr
                                                                                                val tvImageErr = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvImageErr)
                                                                                                if (tvImageErr != null) {
                                                                                                    missingId = R.id.tvKmsErr
                                                                                                    val tvKmsErr = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvKmsErr)
                                                                                                    if (tvKmsErr != null) {
                                                                                                        missingId = R.id.tvNewNewChallengeNameError
                                                                                                        val tvNewNewChallengeNameError = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvNewNewChallengeNameError)
                                                                                                        if (tvNewNewChallengeNameError != null) {
                                                                                                            missingId = R.id.tvStartDate
                                                                                                            val tvStartDate = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvStartDate)
                                                                                                            if (tvStartDate != null) {
                                                                                                                missingId = R.id.tvStartDateErr
                                                                                                                val tvStartDateErr = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvStartDateErr)
                                                                                                                if (tvStartDateErr != null) {
                                                                                                                    missingId = R.id.tvUploadImageBtn
                                                                                                                    val tvUploadImageBtn = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvUploadImageBtn)
                                                                                                                    if (tvUploadImageBtn != null) {
                                                                                                                        // inflate is cast to ConstraintLayout, so the
                                                                                                                        // layout's root must be one or the cast throws
                                                                                                                        // ClassCastException.
                                                                                                                        this.binding = FragmentNewChallengeBinding(
                                                                                                                            inflate as ConstraintLayout,
                                                                                                                            backButton,
                                                                                                                            btnCreateChallenge,
                                                                                                                            btnRemoveImage,
                                                                                                                            contentScrollLayout,
                                                                                                                            contentScrollView,
                                                                                                                            ivUploadImageSample,
                                                                                                                            kmsEdt,
                                                                                                                            labelChallengeActivity,
                                                                                                                            labelDate,
                                                                                                                            labelEndDate,
                                                                                                                            labelNewChallengeCoverUploadImage,
                                                                                                                            labelNewChallengeUploadImageDescription,
                                                                                                                            labelNewNewChallengeName,
                                                                                                                            modalProgressIndicatorFragment,
                                                                                                                            safeTopGuideline,
                                                                                                                            toolbarTitleText,
                                                                                                                            tvActivity,
                                                                                                                            tvCreateChallengeAgreement,
                                                                                                                            tvEndDate,
                                                                                                                            tvEndDateError,
                                                                                                                            tvImageErr,
                                                                                                                            tvKmsErr,
                                                                                                                            tvNewNewChallengeNameError,
                                                                                                                            tvStartDate,
                                                                                                                            tvStartDateErr,
                                                                                                                            tvUploadImageBtn
                                                                                                                        )
                                                                                                                        // A freshly inflated form starts without earlier selections.
                                                                                                                        ChallengeSelectionStore.primarySelection = null
                                                                                                                        ChallengeSelectionStore.secondarySelection = null
                                                                                                                        // The root is cached only after every lookup
                                                                                                                        // succeeded, so a failed inflation leaves rootLayout
                                                                                                                        // null and the next call tries to inflate again.
                                                                                                                        this.rootLayout = inflate
                                                                                                                        return inflate
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; getResourceName turns the id into its
            // package:type/name form for the message.
            val resourceName = inflate.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Returns the same view object on every later call; the selection store is not cleared on
        // this path, so selections made before the view was re-created survive.
        return currentRoot
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The picker listeners are created with this fragment and an integer from 0 to 4, one
        // value per view: upload button 0, start date 1, remove-image 2, end date 3 and back
        // button 4.
        binding.tvUploadImageBtn.setOnClickListener(
            ChallengePickerClickListener(
                this,
                0
            )
        )
        binding.tvStartDate.setOnClickListener(
            ChallengePickerClickListener(
                this,
                1
            )
        )
        val imageView = binding.btnRemoveImage
        // The remove-image button gets an 8 dp outline radius through the views extension before
        // its click listener is attached.
        imageView.setOutlineRadiusDp(8)
        imageView.setOnClickListener(
            ChallengePickerClickListener(
                this,
                2
            )
        )
        binding.tvEndDate.setOnClickListener(
            ChallengePickerClickListener(
                this,
                3
            )
        )
        // Submit listeners also receive the binding directly; tvActivity is given index 0 and
        // btnCreateChallenge index 1.
        binding.tvActivity.setOnClickListener(
            ChallengeSubmitClickListener(
                this,
                this.binding,
                0
            )
        )
        binding.btnCreateChallenge.setOnClickListener(
            ChallengeSubmitClickListener(
                this,
                this.binding,
                1
            )
        )
        binding.backButton.setOnClickListener(
            ChallengePickerClickListener(
                this,
                4
            )
        )
        // The template and both phrases come from AppConfig.localeUtils in the same locale, so the
        // phrases inserted into the template are the same strings searched for below.
        val termOfUse = AppConfig.localeUtils.getString(R.string.label_terms_of_use)
        val privacyPolicy = AppConfig.localeUtils.getString(R.string.label_privacy_policy)
        val agreementText = String.format(
            AppConfig.localeUtils.getString(R.string.label_create_challenge_agreement),
            termOfUse,
            privacyPolicy
        )
        // One Paint, white, 16 sp converted for this TextView and set in the app's default font,
        // is shared by both spans, which are told apart by index 0 and 1.
        val paint = Paint()
        paint.color = LocaleUtils.getColor(R.color.white)
        paint.textSize = DialogUtils.spToPx(
            this.binding.tvCreateChallengeAgreement, 16
        )
        paint.typeface = TypefaceHelper.getTypeface(
            AppConfig.defaultFont
        )
        val spannableString = SpannableString(agreementText)
        val termsOfUseSpan: TermsPrivacyLinkSpan =
            TermsPrivacyLinkSpan(
                this,
                paint,
                0
            )
        val privacyPolicySpan: TermsPrivacyLinkSpan =
            TermsPrivacyLinkSpan(
                this,
                paint,
                1
            )
        // indexOf finds the first occurrence of each phrase in the formatted text, and end offsets
        // are exclusive: a 12-character phrase starting at 30 gives a span from 30 to 42. If a
        // phrase is absent, indexOf returns -1 and setSpan rejects the negative start with an
        // IndexOutOfBoundsException.
        val termsStart = agreementText.indexOf(termOfUse)
        val termsEnd = termOfUse.length + termsStart
        val privacyStart = agreementText.indexOf(privacyPolicy)
        val privacyEnd = privacyPolicy.length + privacyStart
        spannableString.setSpan(
            termsOfUseSpan,
            termsStart,
            termsEnd,
            33
        )
        spannableString.setSpan(
            privacyPolicySpan,
            privacyStart,
            privacyEnd,
            33
        )
        val textView = this.binding.tvCreateChallengeAgreement
        // BufferType.SPANNABLE keeps the spans attached, and LinkMovementMethod is what passes
        // touches on the text to clickable spans.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        textView.setMovementMethod(
            LinkMovementMethod.getInstance()
        )
        // The back callback is registered with the view lifecycle owner and enabled from the
        // start, so it handles back presses while this view is alive and is removed when the view
        // is destroyed. The activity live data observer below is tied to the same owner, so a
        // re-created view does not stack observers.
        val onBackPressedDispatcher =
            this.requireActivity().getOnBackPressedDispatcher()
        onBackPressedDispatcher.addCallback(
            this.getViewLifecycleOwner(),
            true,
            ChallengeInsetsCallback(
                this,
                1
            ) as (OnBackPressedCallback) -> Unit
        )

        (this.requireActivity() as BaseActivity).activityLiveData.observe(
            getViewLifecycleOwner(), FragmentObserver(
                29,
                ChallengeInsetsCallback(
                    this,
                    0
                )
            )
        )
        // This coroutine belongs to the view's lifecycleScope, not the fragment's. It suspends
        // while the view is below STARTED and resumes afterwards. It is cancelled when the view
        // is destroyed, and each onViewCreated call launches a new collector.
        getViewLifecycleOwner().lifecycleScope.launchWhenStarted(
            ChallengeLiveDataCollector(
                this,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Launches a coroutine in the fragment's lifecycleScope, which outlives the view and is
     * cancelled only when the fragment is destroyed; the block builds a ChallengeImageLoader from
     * the binding, this fragment and the Uri. The binding is returned at once without waiting for
     * the coroutine to finish, and because the root is cached it is the binding from the first
     * inflation.
     */
    fun loadSelectedImage(imageUri: Uri): FragmentNewChallengeBinding {
        lifecycleScope.launch(
            block = {
                ChallengeImageLoader(
                    binding, this@FragmentNewChallenge,
                    imageUri
                )
            }
        )
        return binding
    }


    /**
     * Builds the display text for the picked date and stores its epoch millis in the start or end
     * field, whichever isStartDatePicker selects.
     */
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // month is zero-based; pad the displayed month and day to two digits
        val monthText = if (month < 9) "0" + (month + 1) else month + 1
        val dayText = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth
        // The year is not padded, so month 2 and day 5 give text ending in -03-05.
        this.selectedDateText = "$year-$monthText-$dayText"
        // getInstance starts at the current moment and set(year, month, day) changes only the date
        // fields, so the stored millis keep the current hour, minute, second and millisecond in
        // the default time zone.
        val calendar: Calendar = Calendar.getInstance()
        if (this.isStartDatePicker) {
            this.binding.tvStartDate.setText(this.selectedDateText)
            calendar.set(year, month, dayOfMonth)
            this.startDateMillis = calendar.getTimeInMillis()
            // The early return keeps a start pick from also writing the end fields below.
            return
        }
        // With isStartDatePicker false, the text and millis go to the end-date fields and
        // startDateMillis is left unchanged.
        this.binding.tvEndDate.setText(this.selectedDateText)
        calendar.set(year, month, dayOfMonth)
        this.endDateMillis = calendar.getTimeInMillis()
    }

    companion object {
        /**
         * A compile-time constant, so Kotlin callers get the value 0 inlined at each use.
         */
        const val DEFAULT_FLAG: Int = 0
    }
}
