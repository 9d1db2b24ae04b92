/*
 * Plays a workout video from a URL into a SurfaceView and wires a VideoControllerView to it. The
 * fragment calls initMediaPlayer to build the player and attach listeners and the display. It then
 * calls startMediaPlayer to prepare asynchronously, and onPrepared hands this delegate to the
 * controller as its MediaPlayerControl and starts playback. Errors, lost network while buffering,
 * and completion all clear the keep-screen-on flag, and most errors switch the screen to its error
 * view.
 */
package com.alvedex.sportsforall.ui.workout_details

import android.content.res.Configuration
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.UrlUtil
import com.alvedex.sportsforall.view.VideoControllerView
import java.io.IOException

/**
 * width is the target on-screen width in pixels; zero or less makes the surface take the video's
 * own size instead.
 */
class WorkoutDetailsVideoDelegate(
    private val fragment: WorkoutDetailsFragment,
    private val mSurfaceView: SurfaceView,
    private val width: Int
) : SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
    VideoControllerView.MediaPlayerControl, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener {

    /**
     * Null until initMediaPlayer runs; the control overrides dereference it with !!, so the
     * controller must not drive playback before then.
     */
    var mediaPlayer: MediaPlayer? = null
    var controller: VideoControllerView?

    init {
        mSurfaceView.holder.addCallback(this)
        controller = VideoControllerView(fragment.requireContext())
    }

    // Sets up the media player for the given video
    fun initMediaPlayer(videoPath: String) {
        enableKeepScreenOn()
        mSurfaceView.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.VISIBLE
        fragment.binding.errorTextView.visibility = View.GONE
        mediaPlayer = MediaPlayer()
        // Only spaces are percent-encoded, so "leg day.mp4" becomes "leg%20day.mp4" and other
        // characters pass through unchanged.
        val path = UrlUtil
            .getVideoPath(videoPath)
            .replace(" ", "%20")
        // If a setter throws, the exception is logged and keep-screen-on is cleared; the player
        // stays unprepared, so a later prepareAsync would fail and be caught in startMediaPlayer.
        try {
            mediaPlayer?.apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(fragment.requireContext(), Uri.parse(path))
                setOnPreparedListener(this@WorkoutDetailsVideoDelegate)
                setOnCompletionListener(this@WorkoutDetailsVideoDelegate)
                setOnErrorListener(this@WorkoutDetailsVideoDelegate)
                setOnInfoListener(this@WorkoutDetailsVideoDelegate)
            }
            mediaPlayer?.setDisplay(mSurfaceView.holder)
            mediaPlayer?.setOnVideoSizeChangedListener { _, videoWidth, videoHeight ->
                setFitToFillAspectRatio(
                    mediaPlayer,
                    videoWidth,
                    videoHeight
                )
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            disableKeepScreenOn()
        } catch (e: SecurityException) {
            e.printStackTrace()
            disableKeepScreenOn()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            disableKeepScreenOn()
        } catch (e: IOException) {
            e.printStackTrace()
            disableKeepScreenOn()
        }
    }

    private fun enableKeepScreenOn() {
        if (fragment.activity != null) {
            fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun disableKeepScreenOn() {
        if (fragment.activity != null) {
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Scales the surface view (and its frame) to the given width keeping the
     * video's aspect ratio, or uses the video's own size when no width is set.
     */
    private fun setFitToFillAspectRatio(mp: MediaPlayer?, videoWidth: Int, videoHeight: Int) {
        mp?.let {
            if (width > 0) {
                // Guards calculateHeight against dividing by zero while the video size is unknown.
                if (videoWidth == 0) return@let
                val height = calculateHeight(
                    videoWidth, videoHeight
                )
                // Assigning the params back to the view makes it apply the new size, which
                // mutating the object alone does not.
                mSurfaceView.layoutParams.apply {
                    this.width = this@WorkoutDetailsVideoDelegate.width
                    this.height = height
                    mSurfaceView.layoutParams = this
                }
                // The frame gets the same size, since the controller is anchored to it in
                // onPrepared.
                fragment.binding.frameLayout.layoutParams.apply {
                    this.width = this@WorkoutDetailsVideoDelegate.width
                    this.height = height
                    fragment.binding.frameLayout.layoutParams = this
                }
            } else {
                // Without a target width, the surface takes the raw video size and the frame is
                // left unchanged.
                mSurfaceView.layoutParams.apply {
                    this.width = videoWidth
                    this.height = videoHeight
                    mSurfaceView.layoutParams = this
                }
            }
        }
    }

    private fun calculateHeight(videoWidth: Int, videoHeight: Int): Int {
        // Keeps the aspect ratio with integer division: width 1080 and a 1920x1080 video give 1080
        // * 1080 / 1920 = 607.
        return width * videoHeight / videoWidth
    }

    /**
     * Must follow initMediaPlayer, and playback begins in onPrepared; before initMediaPlayer,
     * mediaPlayer is null and nothing happens.
     */
    fun startMediaPlayer() {
        try {
            mediaPlayer?.prepareAsync()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        println("Surface view created")
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        println("Surface view changed")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        println("Surface view destroyed")
    }

    override fun onPrepared(mp: MediaPlayer) {
        // From here on, the controller reads and drives playback through this delegate's control
        // methods.
        controller!!.setMediaPlayer(this)
        fragment.binding.progressBar.visibility = View.GONE
        controller!!.setAnchorView(fragment.binding.frameLayout)
        mediaPlayer!!.start()
    }

    // VideoControllerView.MediaPlayerControl
    override fun start() {
        mediaPlayer!!.start()
    }

    override fun pause() {
        mediaPlayer!!.pause()
    }

    override fun getDuration(): Int {
        return mediaPlayer!!.duration
    }

    override fun getCurrentPosition(): Int {
        return mediaPlayer!!.currentPosition
    }

    override fun seekTo(pos: Int) {
        mediaPlayer!!.seekTo(pos)
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer!!.isPlaying
    }

    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun canPause(): Boolean {
        return true
    }

    override fun canSeekBackward(): Boolean {
        return true
    }

    override fun canSeekForward(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun toggleFullScreen() {
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // For this code, only keep-screen-on is cleared and false is returned, so MediaPlayer goes
        // on to call onCompletion and the views stay as they are.
        if (what == -38) {
            disableKeepScreenOn()
            return false
        }
        disableKeepScreenOn()
        // Every other error shows the error view, resets the player to idle and hides the
        // controller's views and the surface.
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.errorTextView.visibility = View.VISIBLE
        mediaPlayer!!.reset()
        controller!!.removeAllViews()
        mSurfaceView.visibility = View.INVISIBLE
        return true
    }

    override fun onCompletion(mp: MediaPlayer) {
        controller!!.onFinishInflate()
        disableKeepScreenOn()
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Buffering without a network connection is handled as an error; what here is the
        // buffering code, not the one special-cased in onError, so the full error view is shown.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (!NetworkUtil.isNetworkAvailable(fragment.requireContext())) {
                onError(mp, what, extra)
                return true
            }
        }
        return false
    }

}
