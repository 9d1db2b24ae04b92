/*
 * Shows an Instagram media feed in a RecyclerView and plays the video of the first visible item.
 * The chain starts in configUI with a credentials request. Its observer saves the token and page
 * id in the view model and then asks for the user and the first feed page. The user response fills
 * the adapter's header fields, and each list the view model delivers replaces the adapter's list.
 * The language observer set up by InstafeedDelegate calls setInitialViews, which rebuilds the
 * toolbar and a scroll listener. That listener loads the next page through the view model's
 * afterCursor and swaps the video player kept on the adapter.
 */
package com.alvedex.sportsforall.ui.main.instafeed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.api.JSONResponse
import com.alvedex.sportsforall.databinding.FragmentInstafeedBinding
import com.alvedex.sportsforall.databinding.ListItemInstafeedBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.common.IGMedia
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils

class InstafeedFragment : BaseFragment(R.layout.fragment_instafeed) {

    companion object {
        const val TAG = "InstafeedFragment"
    }

    /**
     * Scoped to this fragment, so accessToken, instagramPageId and afterCursor outlive
     * configuration changes, and the scroll listener reads them from here.
     */
    private val instafeedViewModel: InstafeedViewModel by viewModels()
    private var instafeedDelegate: InstafeedDelegate? = null

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInstafeedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentInstafeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    private fun configUI() {
        // The delegate observes with viewLifecycleOwner, which exists only once the view is
        // created, so this cannot move into onCreate.
        instafeedDelegate = InstafeedDelegate(this)
        instafeedDelegate?.activate()

        instafeedViewModel.igFeedMedias.observe(viewLifecycleOwner, igFeedMediaObserver)
        instafeedViewModel.instaCredentialsApiResult.observe(viewLifecycleOwner, instaCredentialsResponseObserver)
        instafeedViewModel.instaUserApiResult.observe(viewLifecycleOwner, instaUserResponseObserver)
        // The same result has two observers: the view model's own, and the one below that only
        // hides the loader.
        instafeedViewModel.instaFeedApiResult.observe(viewLifecycleOwner, instafeedViewModel.instafeedResponseObserver)
        // A failed page adds nothing to the list, so the loader the scroll showed is hidden here.
        instafeedViewModel.instaFeedApiResult.observe(viewLifecycleOwner) { if (it?.code != 200) hideLoading() }

        //get instagram feeds apis
        showLoading()
        // This starts the chain; instaCredentialsResponseObserver makes the user and feed calls
        // once the token arrives.
        instafeedViewModel.getInstagramCredentials(http = QsfaApplication.http)
    }

    /**
     * If "Response" or "result" is missing, accessToken and instagramPageId keep their earlier
     * values, and the calls below use those.
     */
    private val instaCredentialsResponseObserver = Observer<JSONResponse> {
        it?.json?.let { instaCredentialsResponse ->
            with(instafeedViewModel) {
                instaCredentialsResponse.optJSONObject("Response")?.let {
                    it.optJSONObject("result")?.let { result ->
                        accessToken = result.getStringOrNull("instagram_token")
                        instagramPageId = result.getStringOrNull("user_id")
                    }
                }
            }
        }

        instafeedViewModel.apply {
            // The user call needs only the token, while the feed also needs the page id; the first
            // page is asked for with no cursor.
            if (accessToken != null) {
                getInstagramUser(null, null, accessToken)
            }

            if (accessToken != null && instagramPageId != null) {
                getInstagramFeed(null, instagramPageId, accessToken)
            }
        }
    }


    private val instaUserResponseObserver = Observer<JSONResponse?> {
        it?.json?.let { instafeedUserResponse ->
            instafeedRecyclerAdapter.userName = instafeedUserResponse.getStringOrNull("username")

            // With no picture URL, the adapter gets a mipmap resource id instead, so
            // userProfilePicUrl holds either a String or an Int.
            val userPic = instafeedUserResponse.getStringOrNull("profile_picture_url")

            instafeedRecyclerAdapter.userProfilePicUrl =
                userPic ?: R.mipmap.app_icon_circle

            // A full rebind, so rows that are already bound show the new name and picture.
            instafeedRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on every delivered list, first page and later pages alike, so it hides the loader that
     * showLoading or the scroll listener showed.
     */
    private val igFeedMediaObserver = Observer<ArrayList<IGMedia>> {
        hideLoading()
        it?.let {
            this.setIGFeeds(it)
        }
    }


    /**
     * Created once per fragment instance and kept across view recreation; setInitialViews attaches
     * it again to each new RecyclerView.
     */
    private val instafeedRecyclerAdapter = InstafeedRecyclerAdapter()

    /**
     * The default reads the current locale value and falls back to "en" when none has been set
     * yet.
     */
    internal fun setInitialViews(language: String = QsfaApplication.localeEvent.value ?: "en") {

        with(binding) {
            with(instafeedToolbar) {
                ViewUtils.changeLayoutDirection(this.root, language)
                // Each language change runs this again on the same view: the observer and the
                // scroll listener of the earlier run are dropped, so each acts once.
                QsfaApplication.windowInsetEvent.removeObservers(viewLifecycleOwner)
                // Pads the toolbar by the top system inset so it sits below the status bar.
                QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner, Observer<WindowInsetsCompat> {
                    // Fixes edge to edge overlay toolbar
                    this.root.setPadding(0, it.systemWindowInsets.top, 0, 0)
                })
                this.ivMenu.let {
                    it.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.menu_drawer_icon, true))
                    it.setOnClickListener {
                        (activity as MainActivity).showMenu()
                    }
                }
                this.tvTitle.let {
                    ViewUtils.setTextAndVisibility(it, QsfaApplication.getAppString(R.string.instafeed_title), FontTypeface.BOLD)
                }
            }
            ViewUtils.changeLayoutDirection(this.clFragmentInstafeed, language)
            with(this.rvInstafeed) {

                ViewUtils.changeLayoutDirection(binding.root)
                adapter = instafeedRecyclerAdapter

                // Clears the listener from the earlier language run so that only one listener
                // loads pages and swaps players.
                this.clearOnScrollListeners()
                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // canScrollVertically(1) is false at the bottom; a non-blank afterCursor
                        // means another page exists, so the next one is requested with it.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (!instafeedViewModel.afterCursor.isNullOrBlank()) {
                                showLoading()
                                instafeedViewModel.getInstagramFeed(null, instafeedViewModel.instagramPageId, instafeedViewModel.accessToken, afterCursor = instafeedViewModel.afterCursor)
                            }
                        }

                        // The casts and list lookups below can throw; the exception is printed and
                        // the scroll event is otherwise ignored.
                        try {
                            recyclerView.let { rv ->
                                val layoutManager = rv.layoutManager as LinearLayoutManager
                                val adapter = rv.adapter as InstafeedRecyclerAdapter
                                (layoutManager.findFirstVisibleItemPosition()).let { index ->
                                    if (index < 0) return
                                    adapter.currentMediaType = adapter.igFeedMediaList?.get(index)?.mediaType

                                    // A new player starts only when the first visible item is a
                                    // video and differs from the one playing. For example, if
                                    // index 3 is playing and stays first, nothing is rebuilt.
                                    if (adapter.currentMediaType == "VIDEO" && (adapter.playingMediaIndex == null || adapter.playingMediaIndex != index)) {
                                        adapter.playingMediaIndex = index
                                        val media = adapter.igFeedMediaList?.get(adapter.playingMediaIndex ?: 0)

                                        // Child 0 is taken to be the row at
                                        // findFirstVisibleItemPosition, so the video goes into
                                        // that row's views.
                                        layoutManager.getChildAt(0)?.let { firstChildView ->
                                            with(ListItemInstafeedBinding.bind(firstChildView)) {
                                                ViewUtils.setViewVisibility(ivInstaContentSound, true)
                                                ViewUtils.setViewVisibility(vvInstaContent, true)
                                                ViewUtils.setViewVisibility(ivInstaContentCover)

                                                // The previous video's player is released before the
                                                // new one prepares, so at most one player is kept on
                                                // the adapter.
                                                adapter.mediaPlayer?.release()
                                                adapter.mediaPlayer = null

                                                adapter.mediaAudioIndicator = ivInstaContentSound
                                                vvInstaContent.apply {
                                                    media?.mediaUrl?.let { setVideoURI(Uri.parse(it)) }
                                                    // Listener for onPrepared() event (runs after the media is prepared).
                                                    this.setOnPreparedListener {
                                                        // The player is stored only once it is prepared, so
                                                        // the mute toggle and the next release act on the
                                                        // current video.
                                                        adapter.mediaPlayer = it
                                                        adapter.mediaPlayer?.isLooping = true

                                                        // mute or unmute audio
                                                        this.setOnClickListener {
                                                            // isAudioEnabled lives on the adapter, and each tap
                                                            // flips it and sets this player's volume to match.
                                                            adapter.isAudioEnabled = !adapter.isAudioEnabled

                                                            if (adapter.isAudioEnabled) adapter.mediaPlayer?.setVolume(1f, 1f)
                                                            else adapter.mediaPlayer?.setVolume(0f, 0f)

                                                            adapter.mediaAudioIndicator?.setImageDrawable(QsfaApplication.getAppDrawable(if (adapter.isAudioEnabled) R.drawable.insta_sound else R.drawable.insta_mute))
                                                        }

                                                        // Looping is on, so once started the video repeats
                                                        // until the next swap releases it.
                                                        if (adapter.mediaPlayer?.isPlaying != true) adapter.mediaPlayer?.start()
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Clearing the index lets a video that comes back to first
                                        // place start again.
                                        adapter.playingMediaIndex = null
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    }
                })
            }
        }
    }

    fun onBackPressed() {
        // This pops the parent fragment manager's back stack, which this fragment was added to.
        parentFragmentManager.popBackStack()
    }

    private fun setIGFeeds(instafeedMedias: ArrayList<IGMedia>) {

        instafeedRecyclerAdapter.igFeedMediaList = instafeedMedias
        // A tap opens the item's permalink with ACTION_VIEW. A null permalink does nothing, and a
        // failure such as no app handling the link is printed.
        instafeedRecyclerAdapter.onItemClick = {
            it?.permalink?.let { link ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
                           )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // A full rebind because the whole list reference was replaced.
        instafeedRecyclerAdapter.notifyDataSetChanged()
    }

    override fun onBackNavigationRequest(): Boolean {
        if (activity is BaseActivity)
            // tryExit is reached through with(UiUtils) and runs only when the host is a
            // BaseActivity; the method returns false in every case.
            with(UiUtils) { (activity as BaseActivity).tryExit() }
        return false
    }
}
