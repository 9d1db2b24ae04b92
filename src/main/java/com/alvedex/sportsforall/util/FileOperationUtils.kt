/*
 * Copies a picked media item into a fixed file in the app's external files directory, shows a
 * two-button dialog for choosing camera or gallery, and prepares a camera Intent with a
 * FileProvider output Uri. The dialog only runs the supplied callbacks and closes. Preparing the
 * camera Intent and copying the picked item are separate calls. Both files use fixed names, so
 * each new copy or capture replaces the previous one.
 */
package com.alvedex.sportsforall.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.utils.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileOperationUtils {
    fun getSelectedFile(context: Context, mediaUri: Uri): File {
        // Because the name is fixed, each call overwrites the copy made by the previous call.
        val selectedImageBitmapFilePath = File(context.getExternalFilesDir(null), "selected_image.jpg")
        // The `!!` throws NullPointerException if the resolver returns no stream for this Uri.
        val inputStream: InputStream = context.contentResolver.openInputStream(mediaUri)!!
        inputStream.use { input ->
            FileOutputStream(selectedImageBitmapFilePath).use { output ->
                val buffer = ByteArray(4 * 1024)
                var read: Int

                // `also` keeps the byte count from each read, so only the filled part of the
                // buffer is written; a 10,000-byte item goes out as 4096, 4096 and 1808 bytes, and
                // -1 ends the loop.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }

                output.flush()
            }
        }
        return selectedImageBitmapFilePath
    }

    fun startMediaPickerDialog(
        context: Context,
        runnableCamera: Runnable? = null,
        runnableGallery: Runnable? = null,
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.layout_image_picker)
        val btnCamera = dialog.findViewById<AppCompatTextView>(R.id.tv_btn_camera)
        val btnGallery = dialog.findViewById<AppCompatTextView>(R.id.tv_btn_gallery)

        ViewUtils.changeResourceByLanguage(btnCamera, R.string.label_camera)
        ViewUtils.changeResourceByLanguage(btnGallery, R.string.label_gallery)
        btnCamera.setOnClickListener{
            if (runnableCamera != null) {
                runnableCamera.run()
            }
            // The dialog closes after a tap even when no callback was supplied.
            dialog.dismiss()
        }
        btnGallery.setOnClickListener {
            if (runnableGallery != null) {
                runnableGallery.run()
            }
            dialog.dismiss()
        }
        // The transparent window background replaces the default dialog background, leaving only
        // the layout's own drawing.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Mutates the receiving Intent and returns the file the camera writes to; the authority must
     * match a FileProvider declared as package name plus ".provider", and the grant flags let the
     * receiving app read and write that Uri.
     */
    fun Intent.getCameraFile(context: Context): File {
        val cameraFilePath = File(context.getExternalFilesDir(null), "camera_image.jpg")
        val cameraFileUri = FileProvider.getUriForFile(
            context, context.applicationContext.packageName + ".provider", cameraFilePath
        )
        this.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
        this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        this.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return cameraFilePath
    }
}
