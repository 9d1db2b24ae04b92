/*
 * Updates the new-challenge screen's image preview and remove button from an optional image URI.
 * Both are shown or hidden by whether the URI is non-null, and the preview always gets 8dp rounded
 * corners.
 */
package app.newchallenge

import android.net.Uri
import androidx.core.view.isVisible
import app.binding.FragmentNewChallengeBinding
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge
import media.ImageFileCreator
import util.ArrayUtils
import views.setOutlineRadiusDp
import views.setViewVisible

internal suspend fun ChallengeImageLoader(binding: FragmentNewChallengeBinding, fragment: FragmentNewChallenge, imageUri: Uri?) {
    // the created file is not used here
    ArrayUtils.getCacheDir()?.let { ImageFileCreator.createFile(fragment.requireContext(), it) }
    binding.ivUploadImageSample.setViewVisible(imageUri != null)
    // The URI is loaded only if the preview reports visible after the line above, so a null URI
    // skips setImageURI.
    if(binding.ivUploadImageSample.isVisible)
        binding.ivUploadImageSample.setImageURI(imageUri)
    binding.ivUploadImageSample.setOutlineRadiusDp(8)
    binding.btnRemoveImage.setViewVisible(imageUri != null)
}
