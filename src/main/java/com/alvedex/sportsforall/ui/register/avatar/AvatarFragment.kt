/*
 * Lets the user choose a registration avatar, either from a built-in grid of six drawables picked
 * by gender or from a remote image found by the id typed into the search field, then passes the
 * updated RegistrationModel to RegistrationFragment. The model arrives through fragment arguments,
 * is read in onViewCreated and is changed in place by grid taps, the default first-item selection
 * and the save button. Lookups run on a main-thread coroutine scope whose children are cancelled
 * when the view is destroyed. Insets from an application-wide window-inset event pad the toolbar
 * and the content area.
 */
package com.alvedex.sportsforall.ui.register.avatar

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getSnapImage
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentAvatarBinding
import com.alvedex.sportsforall.dp
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.registeration.AvatarModel
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.register.registraion.RegistrationFragment
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider
import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class AvatarFragment : BaseFragment() {
    lateinit var binding: FragmentAvatarBinding
    lateinit var adapter: AvatarAdapter
    lateinit var registrationModel: RegistrationModel
    /**
     * Parent of every coroutine launched on scope; onDestroyView cancels only its children, so the
     * Job stays active and the scope can launch again if the view is recreated.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Activated in onViewCreated, only after registrationModel has been assigned.
     */
    private var configDelegate = AvatarDelegate(this)
    /**
     * Result id of the last successful lookup; empty means no remote avatar, and save then keeps
     * the grid choice already in registrationModel.image.
     */
    var snapAvatar: String = ""


    companion object {
        @JvmStatic
        fun newInstance(registrationModel: RegistrationModel) =
            AvatarFragment().apply {
                val bundle = Bundle()
                // Stored under ARG_USERDATA so onViewCreated can read the model back.
                bundle.putParcelable(RegistrationActivity.ARG_USERDATA, registrationModel)
                arguments = bundle
            }

        const val TAG = "AvatarFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvatarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any running lookup so a late response does not write to binding after the view
        // is gone.
        job.cancelChildren()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safeArg1 = arguments?.getParcelable<RegistrationModel>(RegistrationActivity.ARG_USERDATA)
        // Throws if the fragment was not built through newInstance or the argument is missing.
        registrationModel = safeArg1!!
        UiUtils.logee("registrationModel", registrationModel)
        configDelegate.activate()
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val inset = it.getInsets(
                WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // The top inset keeps the toolbar clear of the status bar and cutout; the bottom inset
            // keeps the content above the navigation bar.
            binding.toolbar.clAppbar.setPadding(0, inset.top, 0, 0)
            binding.clAvatar.setPadding(0, 0, 0, inset.bottom)
        }
        setUpList()
        uiFunctions()

        // Tapping outside the focused text field clears focus and hides the keyboard
        binding.clAvatar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {

                val v: View? = activity?.currentFocus

                if (v is EditText) {

                    val outRect = Rect()

                    v.getGlobalVisibleRect(outRect)

                    // Only a touch outside the focused field's visible rectangle drops focus;
                    // touches inside the field leave the keyboard open.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {

                        v.clearFocus()

                        val imm: InputMethodManager =

                            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        imm.hideSoftInputFromWindow(v.windowToken, 0)

                    }

                }

            }
            // Returning false leaves the event unconsumed, so child views still receive the touch.
            false
        }


    }

    private fun uiFunctions() {
        binding.toolbar.tvSave.setOnSafeClickListener {

            // Only a non-empty lookup result replaces the grid selection; otherwise the name set
            // in setUpList or by a grid tap is kept.
            if (snapAvatar != "") {
                registrationModel.image = snapAvatar
            }

            (activity as? RegistrationActivity)?.navigateToFragment(
                RegistrationFragment.newInstance(registrationModel),
                "RegistrationFragment"
            )
        }

        binding.toolbar.ivMenu.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar.tvTitle.text = getString(R.string.avtar_title)

        binding.snapChatIdTxtField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchSnapId()
            }
            // Returning false lets the default editor-action handling still run after the search
            // starts.
            false
        }

        binding.snapSearchLay.apply {
            // Rounds the search box corners by 10 dp and clips its content to that shape.
            outlineProvider = RoundedRectOutlineProvider(10 * dp)
            clipToOutline = true
            elevation = 1 * dp
        }
    }

    private fun searchSnapId() {
        showLoading()
        scope.launch {
            val userName = binding.snapChatIdTxtField.text?.toString()?.trim()!!
            val response = getSnapImage(QsfaApplication.http, userName)
            // Success needs Response.status to be exactly true; a missing body, a missing Response
            // object or a false status all take the error branch.
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                val result = response.json!!.optJSONObject("Response").optString("result")
                setUpSnapAvatar(result.toString())
            } else {
                val error =
                    response.json?.optJSONObject("Response")?.getStringOrNull("error")
                // Clears an earlier successful result so save falls back to the grid avatar, hides
                // the remote preview and shows the grid again; the toast uses a generic message
                // when the server sent no error text.
                snapAvatar = ""
                binding.snapchatLay.visibility = View.GONE
                binding.avtarErrorText.text = error ?: ""
                binding.avtarErrorText.visibility = View.VISIBLE
                binding.avatarRecyclerView.visibility = View.VISIBLE
                showToast(error ?: QsfaApplication.getAppString(R.string.internal_server_error))
            }
            // Reached from both branches, so the loading indicator is hidden after success and
            // after failure.
            hideLoading()
        }
    }

    private fun setUpSnapAvatar(snap: String) {
        // Hides the grid and error text and shows the preview, which Glide loads from an address
        // built from the result id, with a placeholder until it arrives.
        snapAvatar = snap
        binding.avtarErrorText.visibility = View.GONE
        binding.avatarRecyclerView.visibility = View.GONE
        binding.snapchatLay.visibility = View.VISIBLE
        Glide
            .with(requireContext())
            .load("https://app.avatarhost.example/$snap@3x.png")
            .placeholder(AppCompatResources.getDrawable(requireContext(), R.drawable.placeholder))
            .into(binding.snapchatEmojiImageVIew)

    }

    private fun setUpList() {
        val avatarList = mutableListOf<AvatarModel>()
        // Gender 1 gets the male set; any other value gets the female set. In both sets only the
        // first item starts selected.
        if (registrationModel.gender == 1) {
            avatarList.add(AvatarModel(R.drawable.male1, "male1", true))
            avatarList.add(AvatarModel(R.drawable.male2, "male2", false))
            avatarList.add(AvatarModel(R.drawable.male3, "male3", false))
            avatarList.add(AvatarModel(R.drawable.male4, "male4", false))
            avatarList.add(AvatarModel(R.drawable.male5, "male5", false))
            avatarList.add(AvatarModel(R.drawable.male6, "male6", false))
        } else {
            avatarList.add(AvatarModel(R.drawable.female1, "female1", true))
            avatarList.add(AvatarModel(R.drawable.female2, "female2", false))
            avatarList.add(AvatarModel(R.drawable.female3, "female3", false))
            avatarList.add(AvatarModel(R.drawable.female4, "female4", false))
            avatarList.add(AvatarModel(R.drawable.female5, "female5", false))
            avatarList.add(AvatarModel(R.drawable.female6, "female6", false))
        }

        binding.avatarRecyclerView.apply {
            // Two columns, vertical, so six avatars fill three rows.
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        }

        adapter = AvatarAdapter(requireContext(),
            object : AvatarAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Keeps exactly one selection: every flag is cleared, the tapped one is set,
                    // and its name goes into image. Tapping position 2 in the male list sets image
                    // to "male3". notifyDataSetChanged redraws all cells so the old highlight
                    // disappears.
                    avatarList.forEach {
                        it.is_selected = false
                    }
                    avatarList[position].is_selected = true
                    registrationModel.image = avatarList[position].name
                    adapter.notifyDataSetChanged()
                }
            })
        binding.avatarRecyclerView.adapter = adapter
        adapter.setUpData(avatarList)
        // Default image is the first avatar's name, so save works without a tap; a successful
        // lookup still overrides it at save time.
        registrationModel.image = avatarList[0].name
    }

}
