/*
 * Builds the new-community form: it inflates its binding once, wires the upload, location,
 * activities, back and submit controls, and renders an agreement sentence with two tappable
 * labels. Four activity-result launchers are registered as the fragment is constructed, and each
 * routes to NewCommunityResultCallback under its own tag (0 to 3). The image files, JSON and
 * uploaded URLs live in public fields on the fragment so that helper objects given `this` can read
 * and write them. showSelectedImage uses selectedImageType to choose whether the profile or the
 * cover preview is updated.
 */
package com.alvedex.sportsforall.ui.communities.new_community

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.ClickHandler
import app.binding.NewCommunityBinding
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import app.challenge.TaggedFunction
import app.community3.CommunityImageLoader
import app.community3.ImageClearClickListener
import app.community3.NewCommunityActionHandler
import app.community3.NewCommunityClickListener
import app.community3.NewCommunityResultCallback
import app.community3.AgreementObserverLambda as NewCommunityStartupTask
import app.community3.PermissionRequestHandler
import app.community3.TermsClickableSpan
import core.AppConfig
import core.ResourceText
import contract.ResultContract
import contract.TakePictureContract
import typefaces.TypefaceHelper
import kotlinx.coroutines.launch
import locale.LocaleUtils
import app.calendar.widget.CallbackForwarder as ObserverAdapter
import org.json.JSONObject
import state.NewCommunityState
import app.about.ui.ThemeApplier
import dialogs.DialogUtils
import app.util.AppUtils
import java.io.File

class FragmentNewCommunity : BaseFragment() {

    lateinit var binding : NewCommunityBinding
    @JvmField val uiCallbacks = ThemeApplier(this)

    /**
     * Caches the inflated root so that later onCreateView calls return the same view instead of
     * inflating a new binding, which keeps what the user already entered.
     */
    var rootView : ConstraintLayout? = null
    @JvmField var cameraPhotoFile : File? = null
    @JvmField var cropOutputFile: File? = null
    @JvmField var communityJson: JSONObject? = null
    @JvmField var uploadedCoverUrl: String? = null
    @JvmField var uploadedProfileUrl: String? = null

    /**
     * Read by showSelectedImage, where 1 updates the profile preview, 2 updates the cover preview,
     * and any other value returns without touching views.
     */
    @JvmField var selectedImageType: Int = 1
    /**
     * registerForActivityResult must run before the fragment reaches CREATED, so these calls sit
     * in field initializers rather than in a lifecycle method.
     */
    @JvmField val takePictureLauncher = registerForActivityResult(TakePictureContract(), NewCommunityResultCallback(this, 0))
    @JvmField val pickImageLauncher = registerForActivityResult(ResultContract(2), NewCommunityResultCallback(this, 1))
    @JvmField val cropImageLauncher = registerForActivityResult(ResultContract(1), NewCommunityResultCallback(this, 2))

    @JvmField val requestPermissionLauncher = registerForActivityResult(ResultContract(0), NewCommunityResultCallback(this, 3))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        if(rootView == null){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding = NewCommunityBinding.inflate(inflater, container, false)
            // reset the shared selection state
            NewCommunityState.selectedLocation = null
            NewCommunityState.selectedActivities = null
            rootView = binding.root
        }
        return rootView as View
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `as` cast to a non-null type throws if that container holds no fragment or holds a
        // different type.
        val modalFragment = childFragmentManager.findFragmentById(binding.modalProgressIndicatorFragment.id) as ModalProgressIndicatorFragment
        binding.tvUploadImageBtn.setOnClickListener(NewCommunityClickListener(this, 1))
        binding.tvUploadProfileImageBtn.setOnClickListener(NewCommunityClickListener(this, 0))

        binding.tvNewCommunityButton.setOnClickListener(ClickHandler(14, this, binding))
        binding.backButton.setOnClickListener(NewCommunityClickListener(this, 2))

        //creating a clickable agreement text
        val termsOfService: String = AppConfig.localeUtils.getString(R.string.label_terms_of_use)
        val privacyPolicy: String = AppConfig.localeUtils.getString(R.string.label_privacy_policy)
        // The localized template gets the two labels in order, so its placeholders must take the
        // terms label first and the privacy label second.
        val agreementText =  String.format(
            AppConfig.localeUtils.getString(R.string.label_create_community_agreement),
            termsOfService, privacyPolicy
        )
        // This Paint is handed to both spans, which lets the tappable labels use white, the
        // resolved size and the default font.
        val paint = Paint()
        paint.color =  LocaleUtils.getColor(R.color.white)
        val textSize: Float = DialogUtils.resolveTextSize(
            binding.tvCreateCommunityAgreement,
            16
        )
        paint.textSize = textSize
        val fontPath = AppConfig.defaultFontPath
        paint.typeface = TypefaceHelper.loadTypeface(fontPath)
        val spannableString = SpannableString(agreementText)
        val termsOfServiceClickingSpan = TermsClickableSpan(this, paint, 0)
        val privacyPolicyClickingSpan = TermsClickableSpan(this, paint, 1)
        val termsOfServiceStartIndex: Int = agreementText.indexOf(termsOfService)
        val termsOfServiceEndIndex: Int = termsOfServiceStartIndex + termsOfService.length
        val privacyPolicyStartIndex: Int = agreementText.indexOf(privacyPolicy)
        val privacyPolicyEndIndex: Int = privacyPolicyStartIndex + privacyPolicy.length
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
        spannableString.setSpan(
            termsOfServiceClickingSpan,
            termsOfServiceStartIndex,
            termsOfServiceEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyPolicyClickingSpan,
            privacyPolicyStartIndex,
            privacyPolicyEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCreateCommunityAgreement.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        binding.tvCreateCommunityAgreement.movementMethod = LinkMovementMethod.getInstance()

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        com.bumptech.glide.c_2.addBackCallback(onBackPressedDispatcher, viewLifecycleOwner, NewCommunityActionHandler(this,1))
        binding.etNewCommunityLocation.setOnClickListener(NewCommunityClickListener(this, 3))
        binding.tvNewCommunityActivities.setOnClickListener(NewCommunityClickListener(this, 4))
        // Because the listener is tied to viewLifecycleOwner, results under the key "location"
        // arrive only while the view is at least STARTED, and the listener is removed when the
        // view is destroyed.
        parentFragmentManager.setFragmentResultListener("location", viewLifecycleOwner,
            NewCommunityResultCallback(this,4))
        (requireActivity() as BaseActivity).resultLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(16, NewCommunityActionHandler(this,0))
        )

        // The scope here belongs to the fragment, not the view, and launchWhenStarted holds the
        // block back until the fragment is started.
        lifecycleScope.launchWhenStarted(
            NewCommunityStartupTask(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    /**
     * Shows a camera or gallery choice. The PermissionRequestHandler for the positive button
     * receives `type`, while the negative button gets a separate TaggedFunction.
     */
    fun showImageSourceDialog(type: Int) {
        DialogUtils.showChoiceDialog(
                this, null, ResourceText(R.string.media_picker_dialog_title),
                ResourceText(R.string.btn_camera), ResourceText(R.string.btn_gallery),
                PermissionRequestHandler(this,type,0),
                TaggedFunction(4)
                )
    }

    /**
     * A null uri hides both the preview and its close button for the selected slot. The image
     * loader is launched every time, whatever the uri is.
     */
    fun showSelectedImage(outputUri: Uri?){
        val binding = this.binding
        lifecycleScope.launch { CommunityImageLoader(this@FragmentNewCommunity).load() }

        when(selectedImageType){
            1 -> {
                AppUtils.setViewVisible(binding.ivNewCommunityProfile, (outputUri != null))
                // This visibility check reads back what setViewVisible just set, so setImageURI
                // runs only when outputUri is non-null.
                if (binding.ivNewCommunityProfile.isVisible){
                    binding.ivNewCommunityProfile.setImageURI(outputUri)
                }
                // The corner radius is applied even when the preview has just been hidden.
                AppUtils.setOutlineRadiusDp(binding.ivNewCommunityProfile, 8)
                AppUtils.setViewVisible(binding.ivNewCommunityProfileClose, (outputUri != null))
                if (binding.ivNewCommunityProfileClose.isVisible){
                    // The trailing tag tells the two close buttons apart, with 0 for the profile
                    // image and 1 for the cover image.
                    binding.ivNewCommunityProfileClose.setOnClickListener(
                        ImageClearClickListener(binding, binding.ivNewCommunityProfileClose, this, 0)
                    )
                }
            }

            2 -> {
                AppUtils.setViewVisible(binding.ivNewCommunityCover, (outputUri != null))
                if (binding.ivNewCommunityCover.isVisible){
                    binding.ivNewCommunityCover.setImageURI(outputUri)
                }
                AppUtils.setOutlineRadiusDp(binding.ivNewCommunityCover, 8)
                AppUtils.setViewVisible(binding.ivNewCommunityCoverClose, (outputUri != null))
                if (binding.ivNewCommunityCoverClose.isVisible){
                    binding.ivNewCommunityCoverClose.setOnClickListener(
                        ImageClearClickListener(binding, binding.ivNewCommunityCoverClose, this, 1)
                    )
                }
            }
            else -> return
        }
    }

    companion object{
        const val defaultRequestCode = 0

    }

}
