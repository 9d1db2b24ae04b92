/*
 * Click handler that clears one of the two chosen images on the new-community form. imageKind 0
 * resets the view in binding.ivNewCommunityProfile and the fragment's cameraPhotoFile. Any other
 * value resets binding.ivNewCommunityCover and cropOutputFile. Both paths null the static
 * ArrayUtils.cameraUri, which NewCommunityResultCallback sets after a camera permission grant and
 * reads to show a capture. Both paths also hide the photo view together with the image view given
 * at construction.
 */
package app.community3;

import android.view.View;
import android.widget.ImageView;

import app.binding.NewCommunityBinding;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import util.ArrayUtils;
import util.NullChecks;

import app.util.AppUtils;

public final class ImageClearClickListener implements View.OnClickListener {

    public final int imageKind;
    public final NewCommunityBinding binding;
    public final ImageView imageView;
    public final FragmentNewCommunity community;

    public ImageClearClickListener(NewCommunityBinding newCommunityBinding, ImageView imageView, FragmentNewCommunity fragmentNewCommunity, int i) {
        this.imageKind = i;
        this.binding = newCommunityBinding;
        this.imageView = imageView;
        this.community = fragmentNewCommunity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.imageKind) {
            case 0:

                int i_r = FragmentNewCommunity.defaultRequestCode;

                // The captured binding, the image view and the fragment go through NullChecks
                // before any view is touched, so a null reference stops the click here.
                NullChecks.requireNonNullParameter(this.binding, "$this_apply");
                ImageView imageView = this.imageView;

                NullChecks.requireNonNullParameter(imageView, "$this_apply$1");
                FragmentNewCommunity fragmentNewCommunity = this.community;

                NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");


                // ArrayUtils.cameraUri is static and shared with NewCommunityResultCallback, where
                // a successful capture shows whatever it holds; nulling it here drops the old
                // camera image.
                ArrayUtils.cameraUri = null;
                ImageView ivCoverPhoto = this.binding.ivNewCommunityProfile;

                NullChecks.requireNonNull(ivCoverPhoto);

                // The view is reloaded with null image arguments and 31 as the last argument, and
                // its max size is reset to Integer.MAX_VALUE, before both views are hidden.
                AppUtils.loadImage(ivCoverPhoto, null, null, null, 31);
                AppUtils.setMaxSize(ivCoverPhoto, Integer.MAX_VALUE);
                AppUtils.setViewVisible(ivCoverPhoto, false);
                AppUtils.setViewVisible(imageView, false);

                // Only this branch's file field is reset; cropOutputFile is left as it is.
                fragmentNewCommunity.cameraPhotoFile = null;
                return;
            default:

                int i_s = FragmentNewCommunity.defaultRequestCode;

                NullChecks.requireNonNullParameter(this.binding, "$this_apply");
                ImageView imageView2 = this.imageView;

                NullChecks.requireNonNullParameter(imageView2, "$this_apply$1");
                FragmentNewCommunity fragmentNewCommunity2 = this.community;

                NullChecks.requireNonNullParameter(fragmentNewCommunity2, "this$0");

                // Same steps as kind 0, applied to the cover view; at the end only cropOutputFile
                // is reset and cameraPhotoFile is kept.
                ArrayUtils.cameraUri = null;
                ImageView ivProfilePhoto = this.binding.ivNewCommunityCover;

                NullChecks.requireNonNull(ivProfilePhoto);

                AppUtils.loadImage(ivProfilePhoto, null, null, null, 31);
                AppUtils.setMaxSize(ivProfilePhoto, Integer.MAX_VALUE);
                AppUtils.setViewVisible(ivProfilePhoto, false);
                AppUtils.setViewVisible(imageView2, false);

                fragmentNewCommunity2.cropOutputFile = null;
                return;
        }
    }
}
