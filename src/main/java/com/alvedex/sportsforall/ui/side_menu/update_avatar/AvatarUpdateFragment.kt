/*
 * Lets the user pick a profile avatar, either from a grid of six images chosen by the stored
 * gender or from a Snapchat ID lookup, and saves the choice to the server. onViewCreated applies
 * window insets, starts a request for the current avatar name, builds the grid and wires the Save,
 * back, search and text handlers. The grid tap and the Snapchat lookup write to two separate
 * fields, snapAvatar and localAvatar, and Save sends the first one that is non-empty. All network
 * calls run in a main-thread coroutine scope whose children are cancelled when the view is
 * destroyed.
 */
package com.alvedex.sportsforall.ui.side_menu.update_avatar

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.dp
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.api.getAvatarImage
import com.alvedex.sportsforall.api.getSnapImage
import com.alvedex.sportsforall.api.updateProfileAvatar
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentAvatarUpdateBinding
import com.alvedex.sportsforall.models.registeration.AvatarModel
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.side_menu.ProfileChangeNotifier
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class AvatarUpdateFragment : BaseFragment() {
    /**
     * Parent of every launched request; onDestroyView cancels only its children, so the job stays
     * active and the scope can launch again if the view is recreated.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    lateinit var binding: FragmentAvatarUpdateBinding
    lateinit var adapter: AvatarUpdateAdapter
    /**
     * Snapchat avatar id from a successful lookup; an empty string means none, and Save then falls
     * back to localAvatar.
     */
    var snapAvatar = ""
    /**
     * Name of the grid image the user tapped; it stays empty until a tap, even though the first
     * grid item starts marked as selected.
     */
    var localAvatar = ""
    /**
     * Handed to the adapter once, when it is created; the server's current avatar name goes
     * straight into adapter.selectedAvatarName rather than into this field.
     */
    var selectedAvatarName = ""

    /**
     * Activated at the end of onViewCreated and updated again after a successful save.
     */
    private var localizationDelegate = AvatarUpdateLocalizationDelegate(this)

    companion object {
        const val TAG = "AvatarFragment"
    }

    // Host activity, resolved on every access
    val mainActivity: MainActivity
        get() = activity as MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAvatarUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each inset value takes the largest of the stable, system-window and cutout values; for
        // example stable 24, system 24 and cutout 32 give a top padding of 32. Each list always
        // has three items, so the ?: 0 fallback is never reached.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { compat ->
            val top = listOf(
                compat.stableInsetTop,
                compat.systemWindowInsetTop,
                compat.displayCutout?.safeInsetTop ?: 0
            ).maxOrNull() ?: 0

            val bottom =
                listOf(
                    compat.stableInsetBottom,
                    compat.systemWindowInsetBottom,
                    compat.displayCutout?.safeInsetBottom ?: 0
                ).maxOrNull() ?: 0

            binding.toolbar.clAppbar.setPadding(0, top, 0, 0)
            binding.gdlSafeBottom.setGuidelineEnd(bottom)
        }

        // On Dispatchers.Main the launched body is posted rather than run at once, so it runs
        // after setUpList below has initialized adapter.
        fetchAvatarImageApi()

        setUpList()

        uiFunctions()

        binding.snapChatIdTxtField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Editing the ID restores the grid, hides the Snapchat preview and clears snapAvatar,
            // so Save uses the grid pick.
            override fun afterTextChanged(s: Editable?) {
                snapAvatar = ""
                binding.avtarErrorText.setVisibility(View.GONE)
                binding.avatarRecyclerView.setVisibility(View.VISIBLE)
                binding.snapchatLay.setVisibility(View.GONE)
                binding.snapchatOrText.setVisibility(View.VISIBLE)
            }
        })
        // On a press outside the focused EditText's on-screen rectangle, this clears focus and
        // hides the keyboard; returning false leaves the event unconsumed, so child views still
        // receive it.
        binding.clAvatar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val view = mainActivity.currentFocus
                if (view is EditText) {
                    val outRect = Rect()
                    view.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        view.clearFocus()
                        val imm =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            false
        }

        localizationDelegate.activate()
    }

    override fun onDestroyView() {
        // Stops in-flight requests so their callbacks do not write to the destroyed view's
        // binding.
        job.cancelChildren()
        super.onDestroyView()
    }

    private fun uiFunctions() {
        // If both snapAvatar and localAvatar are empty, the tap does nothing: no request is sent
        // and no message is shown.
        binding.toolbar.tvSave.setOnSafeClickListener {
            if (NetworkUtil.isNetworkAvailable(mainActivity)) {
                // Determine the correct string to update based on the current state
                if (snapAvatar != "") {
                    updateAvatarApi(snapAvatar)
                } else if (localAvatar != "") {
                    updateAvatarApi(localAvatar)
                }
            } else {
                showToast(QsfaApplication.getAppString(R.string.no_internet))
            }
        }

        binding.toolbar.ivMenu.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }

        binding.toolbar.tvTitle.setText(getString(R.string.avatar_update_title))

        // The Done key starts the lookup; returning false leaves the action unconsumed so the
        // default editor handling still runs.
        binding.snapChatIdTxtField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchSnapChatId()
            }
            false
        }
        binding.snapSearchLay.apply {
            outlineProvider = RoundedRectOutlineProvider(10 * dp)
            clipToOutline = true
            elevation = 1 * dp
        }
    }

    private fun setUpList() {
        val moduleList = mutableListOf<AvatarModel>()
        // Any gender value other than 1, including an unset one, gives the female set. In either
        // set only the first item starts as selected.
        if (Authorization.gender == 1) { // 1 for Male
            moduleList.add(
                AvatarModel(
                    R.drawable.male1, "male1", true
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.male2, "male2", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.male3, "male3", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.male4, "male4", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.male5, "male5", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.male6, "male6", false
                )
            )
        } else {
            moduleList.add(
                AvatarModel(
                    R.drawable.female1, "female1", true
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.female2, "female2", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.female3, "female3", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.female4, "female4", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.female5, "female5", false
                )
            )
            moduleList.add(
                AvatarModel(
                    R.drawable.female6, "female6", false
                )
            )
        }

        binding.avatarRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        // The tap handler clears every flag, marks the tapped item, records its name in
        // localAvatar and in the adapter, then rebinds the whole grid. The position is used as an
        // index into moduleList, so the adapter must show items in the order passed to setUpData.
        adapter = AvatarUpdateAdapter(
            requireContext(),
            selectedAvatarName,
            object : AvatarUpdateAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {

                    for (model in moduleList) {
                        model.is_selected = false
                    }

                    moduleList[position].is_selected = true
                    localAvatar = moduleList[position].name

                    adapter.selectedAvatarName = moduleList[position].name
                    adapter.notifyDataSetChanged()
                }
            }
        )
        binding.avatarRecyclerView.adapter = adapter

        adapter.setUpData(moduleList)

    }


    /**
     * When status is true and result.face_image is present, that name is highlighted in the grid.
     * It is not copied into localAvatar, so Save does not resend it. When status is false, a toast
     * appears only if the server sent a message.
     */
    private fun fetchAvatarImageApi() {
        scope.launch {
            showLoading()
            val response =
                getAvatarImage(QsfaApplication.http)
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                val selectedAvatarName =
                    response.json?.optJSONObject("Response")?.optJSONObject("result")?.getStringOrNull("face_image")

                if (selectedAvatarName != null) {
                    adapter.selectedAvatarName = (selectedAvatarName)
                    adapter.notifyDataSetChanged()
                }
            } else {
                val errorMessage =
                    response.json?.optJSONObject("Response")?.getStringOrNull("message")
                errorMessage?.let { showToast(it) }
            }
            hideLoading()
        }
    }


    /**
     * The spinner is shown before the launch, so it appears at once. hideLoading runs at the end
     * of both branches.
     */
    private fun searchSnapChatId() {

        showLoading()

        scope.launch {
            // The trimmed text is sent even when it is empty.
            val snapId = binding.snapChatIdTxtField.text?.toString()?.trim()!!
            val response =
                getSnapImage(QsfaApplication.http, snapId)

            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {

                val result = response.json?.optJSONObject("Response")
                // optString returns an empty string when result is missing, and that empty id is
                // passed on as the Snapchat avatar.
                val snapUrl = result!!.optString("result")

                setUpSnapAvatar(snapUrl) // Set up the Snapchat avatar and URL

            } else {
                // The inline error text is blank when the server sends no error, while the toast
                // then falls back to the generic server-error string.
                val errorMessage = response.json?.optJSONObject("Response")?.getStringOrNull("error")
                binding.avtarErrorText.text = (errorMessage ?: "")
                binding.avtarErrorText.visibility = View.VISIBLE
                binding.avatarRecyclerView.visibility = View.VISIBLE
                binding.snapchatLay.visibility = View.GONE
                showToast(errorMessage ?: QsfaApplication.getAppString(R.string.internal_server_error))
            }
            hideLoading()
        }
    }


    /**
     * Stores the id for Save and swaps the grid out for the Snapchat preview. Editing the ID field
     * afterwards reverses both changes.
     */
    private fun setUpSnapAvatar(snap: String) {

        snapAvatar = snap

        binding.avtarErrorText.visibility = View.GONE
        binding.avatarRecyclerView.visibility = View.GONE
        binding.snapchatOrText.visibility = View.GONE
        binding.snapchatLay.visibility = View.VISIBLE

        val snapChatUrl = HttpUrl.Builder()
            .scheme("https")
            .host("app.avatarhost.example")
            .addPathSegments("$snap@3x.png")
            .build()

        // The placeholder drawable is shown until the image loads.
        Glide.with(requireContext())
            .load(snapChatUrl.toString())
            .placeholder(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.placeholder
                )
            )
            .into(binding.snapchatEmojiImageVIew)
    }


    /**
     * On success with a face_image in the result, the stored profile image is updated before
     * listeners are notified, so they read the new value. The toast shows only if the server sent
     * a message. The localization delegate is then refreshed, the other fragments are removed from
     * the back stack and the menu is shown.
     */
    private fun updateAvatarApi(faceImageId: String) {
        scope.launch {
            showLoading()
            val response =
                updateProfileAvatar(QsfaApplication.http, faceImageId)
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                val result = response.json?.optJSONObject("Response")
                    ?.optJSONObject("result")?.getStringOrNull("face_image")

                if (result != null){
                    Authorization.faceImage = result
                    ProfileChangeNotifier.notifyProfileChange()
                }

                val message = response.json?.optJSONObject("Response")?.getStringOrNull("message")

                message?.let { showToast(it) }

                localizationDelegate.update()

                // Refresh the UI
                mainActivity.removeOtherFragmentFromBackStack()
                mainActivity.showMenu()

            } else {
                val errorMessage =
                    response.json?.optJSONObject("Response")?.getStringOrNull("message")
                // Falls back to the generic server-error string when the response has no message.
                showToast(errorMessage ?: QsfaApplication.getAppString(R.string.internal_server_error))
            }
            hideLoading()
        }
    }

}
