/*
 * Shows play/pause, elapsed and total time and a seek bar for a MediaPlayerControl given through
 * setMediaPlayer. setAnchorView must run before the controls do anything: it inflates the layout,
 * wires the button and seek bar and attaches this view, and until then binding is null and both
 * refresh methods return without effect. A ticker refreshes the bar and labels once a second while
 * the player reports it is playing.
 */
package com.alvedex.sportsforall.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.VideoControllerViewBinding
import java.util.Locale

/**
 * Play/pause, position and seek bar laid over a video, driving a [MediaPlayerControl]. Anchored
 * at the bottom of the view given to [setAnchorView].
 */
class VideoControllerView(context: Context) : FrameLayout(context) {

    interface MediaPlayerControl {
        fun start()
        fun pause()
        fun getDuration(): Int
        fun getCurrentPosition(): Int
        fun seekTo(pos: Int)
        fun isPlaying(): Boolean
        fun getBufferPercentage(): Int
        fun canPause(): Boolean
        fun canSeekBackward(): Boolean
        fun canSeekForward(): Boolean
        fun isFullScreen(): Boolean
        fun toggleFullScreen()
    }

    private var player: MediaPlayerControl? = null
    private var binding: VideoControllerViewBinding? = null
    /**
     * Refreshes now, then reposts itself after 1000 ms only while playing; a missing or paused
     * player ends the chain, and a click, setAnchorView or show() starts it again.
     */
    private val ticker = object : Runnable {
        override fun run() {
            updateProgress()
            if (player?.isPlaying() == true) postDelayed(this, 1000)
        }
    }

    fun setMediaPlayer(player: MediaPlayerControl) {
        this.player = player
    }

    fun setAnchorView(anchor: ViewGroup) {
        removeAllViews()
        (parent as? ViewGroup)?.removeView(this)
        val b = VideoControllerViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding = b
        b.pauseVideoController.setOnClickListener {
            player?.let { if (it.isPlaying()) it.pause() else it.start() }
            updatePausePlay()
            post(ticker)
        }
        b.mediacontrollerProgress.max = 1000
        b.mediacontrollerProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                val p = player ?: return
                // Only user drags seek, because updateProgress sets progress too and fires this
                // callback. With a 90,000 ms duration, progress 250 seeks to 22,500 ms; the Long
                // product keeps large durations from overflowing Int.
                if (fromUser) p.seekTo((p.getDuration().toLong() * progress / 1000).toInt())
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        anchor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        updatePausePlay()
        post(ticker)
    }

    fun show() {
        visibility = VISIBLE
        updatePausePlay()
        post(ticker)
    }

    /** Pauses a playing video (the pause button's action while playing). */
    fun onPauseButtonClick() {
        player?.let { if (it.isPlaying()) it.pause() }
        updatePausePlay()
    }

    /** Back to the start state: shows the play button and the position. */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        updatePausePlay()
        updateProgress()
    }

    private fun updatePausePlay() {
        binding?.pauseVideoController?.setImageResource(
            if (player?.isPlaying() == true) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    private fun updateProgress() {
        val p = player ?: return
        val b = binding ?: return
        val duration = p.getDuration()
        val position = p.getCurrentPosition()
        // Long math because 1000 * position overflows Int past about 35 minutes; position 45,000
        // of 90,000 gives 500. A zero duration leaves the bar unchanged, with no division by zero,
        // while the labels still update.
        if (duration > 0) b.mediacontrollerProgress.progress = (1000L * position / duration).toInt()
        b.currentTimeVideoController.text = time(position)
        b.lengthTimeVideoController.text = time(duration)
    }

    private fun time(ms: Int): String {
        // Whole seconds, truncated, and minutes are never wrapped into hours: 125,000 ms gives
        // "02:05", 3,725,000 ms gives "62:05".
        val s = ms / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d", s / 60, s % 60)
    }
}
