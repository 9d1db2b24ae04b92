/*
 * Shows the chosen event image in the edit form. If ArrayUtils holds a photo file, that file is
 * first passed to ImageFileCreator and the result is discarded. The icon image and footer are
 * shown only when a URI was given, and the icon gets an 8 dp outline radius.
 */
package app.newevent.upload

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.binding.ItemEditBinding
import com.alvedex.sportsforall.ui.new_event.NewEventFragment
import media.ImageFileCreator
import util.ArrayUtils
import views.setViewVisible
import views.setOutlineRadiusDp

class EventImageLoadJob(
    private val binding: ItemEditBinding,
    private val fragment: NewEventFragment,
    private val imageUri: Uri?
) {

    suspend operator fun invoke() {

        // Skipped entirely when ArrayUtils.photoFile is null.
        ArrayUtils.photoFile?.let { imageFile ->
            ImageFileCreator.create(fragment.requireContext(), imageFile)
        }

        (binding.iconImage as AppCompatImageView).apply {
            setViewVisible(imageUri != null)
            // The URI is loaded only when the view is VISIBLE after the call above.
            if (visibility == View.VISIBLE) {
                setImageURI(imageUri)
            }
            setOutlineRadiusDp(8)
        }

        (binding.footerLayout as AppCompatImageView).setViewVisible(imageUri != null)
    }
}
