// Stand-in for the PhotoView library (not served here): a plain image view without pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatImageView(context, attr)
