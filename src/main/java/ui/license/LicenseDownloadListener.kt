/*
 * Handles clicks in the license details dialog, with the constructor's mode deciding the action:
 * mode 0 dismisses the dialog, and any other mode hands the license file to the system
 * DownloadManager. The file link and serial number are read from the dialog's view model at click
 * time, preferring the licenses model over the application history model.
 */
package ui.license

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast
import com.alvedex.sportsforall.ui.my_application.license_details.LicenseDetailsDialogFragment
import java.io.File

class LicenseDownloadListener(
    val fragment: LicenseDetailsDialogFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                // license download implementation starts here-------------
                val context = fragment.requireContext()
                // The link and the serial fall back independently, so the serial can come from a
                // different model than the link.
                val pdfUrl = fragment.viewModel.licensesModel?.licensePdf
                    ?: fragment.viewModel.applicationHistoryModel?.licensePdf
                val serialNo = fragment.viewModel.licensesModel?.serialNo
                    ?: fragment.viewModel.applicationHistoryModel?.serialNo
                if (pdfUrl == null) {
                    Toast.makeText(context, "No file available", Toast.LENGTH_SHORT).show()
                    return
                }
                // The Documents folder under external storage is created before the request if it
                // does not already exist.
                val path = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS)
                if (!path.exists()) path.mkdirs()
                // The extension is taken from the last dot onward, dot included: a link ending in
                // "license.pdf" gives ".pdf".
                val fileFormat =
                    if (pdfUrl != null) pdfUrl.substring(pdfUrl.lastIndexOf(".")) else null
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(pdfUrl)
                val request = DownloadManager.Request(uri)
                // The file name joins a fixed prefix, the current time in milliseconds and the
                // extension, so downloads started in different milliseconds get distinct names.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOCUMENTS,
                    "ACME" + System.currentTimeMillis() + fileFormat
                )
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setTitle(serialNo)
                Toast.makeText(context, "start Downloading..", Toast.LENGTH_SHORT).show()
                // enqueue returns at once and the system service carries out the download; the
                // returned id is not kept.
                downloadManager.enqueue(request)
                // license download implementation ends here-------------
            }
        }
    }
}
