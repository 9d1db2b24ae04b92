package com.alvedex.sportsforall.app

import android.net.Uri
import java.io.File

/** A photo AppActivity.captureImage took: its content uri and the file the camera wrote. */
data class CaptureResult(val uri: Uri, val file: File)
