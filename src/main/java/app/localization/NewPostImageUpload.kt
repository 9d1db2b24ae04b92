/*
 * Passes the pending file, if there is one, with the new-post screen's context to
 * ImageFileCreator.create; with no pending file it does nothing.
 */
package app.localization

import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost
import media.ImageFileCreator
import util.ArrayUtils

class NewPostImageUpload(private val post: FragmentNewPost) {

    suspend fun upload() {
        val file = ArrayUtils.pendingFile
        if (file != null) {
            val context = post.requireContext()
            ImageFileCreator.create(context, file)
        }
    }
}
