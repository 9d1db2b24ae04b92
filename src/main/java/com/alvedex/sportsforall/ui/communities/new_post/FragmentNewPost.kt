/*
 * Hosts the new-post form: the root view is inflated once, cached and returned again on later view
 * creations, so the binding keeps pointing at the first inflated views. Four activity-result
 * launchers are registered as fields, each paired with a NewPostResultCallback that gets this
 * fragment and its own index. onViewCreated wires the three buttons, a back-press callback, an
 * activity-level observer and a coroutine that waits for STARTED. showSelectedImage starts an
 * upload coroutine and shows or hides the preview and its close icon depending on whether a uri
 * was given.
 */
package com.alvedex.sportsforall.ui.communities.new_post

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.ClickHandler as ViewClickAction
import app.binding.EventTicketsBinding
import app.calendar.widget.CallbackForwarder
import com.alvedex.sportsforall.R
import kotlinx.coroutines.launch
import app.localization.LocaleTextUpdater
import app.localization.NewPostArgs
import app.localization.NewPostClickListener
import app.localization.NewPostActionCallback as NewPostHandlers
import app.localization.NewPostImageUpload
import app.localization.NewPostResultCallback
import app.localization.NewPostSyncJob
import util.ArrayUtils
import views.setOutlineRadiusDp
import views.setViewVisible

class FragmentNewPost: BaseFragment() {

    /**
     * Null until the first onCreateView; after that every later call returns this same view
     * instead of inflating a new one.
     */
    private var contentLayout: ConstraintLayout? = null
    @JvmField val backPressedCallback = LocaleTextUpdater(this, 0)
    val viewModel: NewPostArgs by navArgs()
    lateinit var binding: EventTicketsBinding


    /**
     * Registered during construction because the Activity Result API only accepts registration
     * before the fragment reaches STARTED; the two ResultContract(1) launchers differ only in
     * their callback index.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(contract.ResultContract(1), NewPostResultCallback(this, 0))
    @JvmField val takePhotoLauncher = registerForActivityResult(contract.ResultContract(2), NewPostResultCallback(this, 1))
    @JvmField val requestPermissionLauncher = registerForActivityResult(contract.ResultContract(1), NewPostResultCallback(this, 2))
    @JvmField val cropImageLauncher = registerForActivityResult(contract.ResultContract(0), NewPostResultCallback(this, 3))
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated once and reused afterwards
        if (contentLayout == null) {
            val root = inflater.inflate(R.layout.fragment_new_post, container, false)
            // Bound only on the first inflation, so showSelectedImage called before onCreateView
            // throws UninitializedPropertyAccessException on this lateinit.
            binding = EventTicketsBinding.bind(root)
            // Start the form without a previously kept image
            ArrayUtils.pendingUri = null
            ArrayUtils.pendingFile = null
            contentLayout = root as ConstraintLayout
            return contentLayout!!
        }
        return contentLayout!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener(
            NewPostClickListener(this, 2)
        )

        binding?.tvUploadImageBtn?.setOnClickListener(
            NewPostClickListener(this, 0)
        )

        binding?.tvNewPostButton?.setOnClickListener(
            NewPostClickListener(this, 1)
        )

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // fresh one is added on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = NewPostHandlers(this, 0))

        (requireActivity() as BaseActivity).viewModel.observe(viewLifecycleOwner, CallbackForwarder(17, NewPostHandlers(this, 1)))

        // Runs on the fragment's lifecycleScope rather than the view's, so it lives until the
        // fragment is destroyed and is suspended whenever the fragment is below STARTED.
        lifecycleScope.launchWhenStarted(NewPostSyncJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)


    }

    fun showSelectedImage(uri: Uri?) {
        // Launched before the views change and whatever uri is, including null; the job is
        // cancelled with the fragment.
        lifecycleScope.launch { NewPostImageUpload(this@FragmentNewPost).upload() }
        val imageView = binding.ivNewPost
        val cancelImage = binding.ivNewPostClose
        imageView.setViewVisible(uri != null)
        // setImageURI only runs when the preview ended up VISIBLE, so a null uri leaves the
        // previous image in the view but hidden.
        if (imageView.visibility == View.VISIBLE) {
            imageView.setImageURI(uri)
        }
        // Applied on every call, whether or not the preview is shown.
        imageView.setOutlineRadiusDp(8)
        cancelImage.setViewVisible(uri != null)
        if (cancelImage.visibility == View.VISIBLE) {
            cancelImage.setOnClickListener(ViewClickAction(15, binding, cancelImage))
        }
    }

    companion object { const val unusedFlag = 0 }
}
