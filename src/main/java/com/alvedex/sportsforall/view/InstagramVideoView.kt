/*
 * Sizes a VideoView to the video's own aspect ratio. The prepared listener records the video's
 * pixel size and requests a new layout. onMeasure then shrinks one side of the offered space to
 * match. Until a video is prepared, both sizes are zero and the default measured size is kept.
 */
package com.alvedex.sportsforall.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView

class InstagramVideoView : VideoView {
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // The video's size is known once it is prepared; it is kept before the caller's listener runs.
    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener?) {
        super.setOnPreparedListener { mp ->
            mVideoWidth = mp.videoWidth
            mVideoHeight = mp.videoHeight
            requestLayout()
            l?.onPrepared(mp)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        var width = getDefaultSize(mVideoWidth, widthMeasureSpec)
        var height = getDefaultSize(mVideoHeight, heightMeasureSpec)
        // keep the video's aspect ratio once its size is known
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Ratios are compared by cross-multiplying instead of dividing. A 1920x1080 video
            // offered 1000x1000 gives 1920000 > 1080000, so height becomes 1000*1080/1920 = 562.
            if (mVideoWidth * height > width * mVideoHeight) {
                height = width * mVideoHeight / mVideoWidth
            } else if (mVideoWidth * height < width * mVideoHeight) {
                width = height * mVideoWidth / mVideoHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}
