/*
 * Turns the shared ArrayUtils.cameraFile into an image file through ImageFileCreator and stores it
 * in the fragment field that selectedImageType points to; nothing is stored if cameraFile is null.
 */
package app.community3

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity

import media.ImageFileCreator

import kotlinx.coroutines.delay

import util.ArrayUtils

class CommunityImageLoader(
    private val community: FragmentNewCommunity
) {

    suspend fun load() {
        ArrayUtils.cameraFile?.let {
            ImageFileCreator.create(community.requireContext(), it)
        }

        delay(200)

        // The processed image goes to the slot picked by the user
        when (community.selectedImageType) {
            // Only values 1 and 2 assign anything; any other selectedImageType leaves both fields
            // as they were.
            1 -> {
                community.cameraPhotoFile =
                    ArrayUtils.cameraFile?.let { ImageFileCreator.create(community.requireContext(), it) }
            }
            2 -> {
                community.cropOutputFile =
                    ArrayUtils.cameraFile?.let { ImageFileCreator.create(community.requireContext(), it) }
            }
        }
    }
}
