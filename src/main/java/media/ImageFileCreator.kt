package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import util.ArrayUtils

/** Image files for uploads, kept in the app's cache folder. */
object ImageFileCreator {

    /** Longest side, in pixels, of an image prepared for upload. */
    private const val MAX_SIDE = 1280

    /** The picture taken or picked on the new-challenge screen ([ArrayUtils.imageFile]), else a new, empty JPEG file in [dir]. */
    @JvmStatic
    fun createFile(context: Context, dir: File): File =
        ArrayUtils.imageFile ?: newFile(dir).apply { createNewFile() }

    /** A JPEG file in [dir], named after the current time. */
    private fun newFile(dir: File) = File(dir, "IMG_${System.currentTimeMillis()}.jpg")

    /**
     * Copies the picked image into a JPEG in the cache folder, scaled so that its longest side is
     * at most [MAX_SIDE] pixels, and returns that copy. An image that cannot be decoded is returned
     * as it is.
     */
    @JvmStatic
    fun create(context: Context, source: File): File {
        val bitmap = BitmapFactory.decodeFile(source.path) ?: return source
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f)
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        else bitmap
        val out = newFile(context.cacheDir)
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }
}
