/*
 * Receives the edit profile screen's activity results, with kind choosing what to do. Kind 0 takes
 * a permission answer and, when it is granted, stores a new cache file and its content Uri in
 * ArrayUtils.photoFile and ArrayUtils.photoUri, then launches permissionLauncher with that Uri.
 * Kind 1 takes a boolean result and, when it is true, shows photoUri in badgeImageSecond, so it
 * relies on kind 0 having set that Uri first. Kind 2 launches galleryLauncher for any image type
 * once permission is granted. Any other kind takes a picked Uri.
 */
package app.activitylevel;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;

import app.binding.ItemDetailBinding;

import f.HashUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import util.ArrayUtils;
import util.NullChecks;

public final class EditProfileResultCallback implements ActivityResultCallback {
  public final int kind;
  public final EditProfileFragment fragment;

  public EditProfileResultCallback(EditProfileFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object it) {
    int kind = this.kind;
    EditProfileFragment fragment = this.fragment;
    switch(kind) {
      case 0:
        {
          // A null Boolean result would throw when it is unboxed in the if below.
          Boolean granted = (Boolean) it;
          NullChecks.requireNonNullParameter(fragment, "this$0");
          if (granted) {
            // Builds a cache-dir file name from the current time. The month is zero-based,
            // hence the +1 on the month. Hour, minute and second are joined with no separator or
            // padding, so 9:05:07 gives 957.
            Object[] args = new Object[7];
            Calendar calendar = Calendar.getInstance();
            Locale locale = Locale.US;
            args[0] = calendar.get(Calendar.YEAR);
            args[1] = calendar.get(Calendar.MONTH) + 1;
            args[2] = calendar.get(Calendar.DAY_OF_MONTH);
            args[3] = calendar.get(Calendar.HOUR_OF_DAY);
            args[4] = calendar.get(Calendar.MINUTE);
            args[5] = calendar.get(Calendar.SECOND);
            args[6] = calendar.get(Calendar.MILLISECOND);
            String fileName = HashUtils.formatArgs(args, 7, locale, "IMG_%d_%d_%d_%d%d%d_%d.jpg", "format(...)");
            ArrayUtils.photoFile = new File(fragment.requireContext().getCacheDir(), fileName);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared in the manifest; otherwise getUriForFile throws IllegalArgumentException.
            ArrayUtils.photoUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", ArrayUtils.photoFile);
            fragment.permissionLauncher.launch(ArrayUtils.photoUri);
          }

          return;
        }
      case 1:
        {
          Boolean saved = (Boolean) it;
          NullChecks.requireNonNullParameter(fragment, "this$0");
          if (saved) {
            ItemDetailBinding itemDetailBinding = fragment.binding;
            if (itemDetailBinding == null) {
              NullChecks.throwUninitialized("binding");
              throw null;
            }

            itemDetailBinding.badgeImageSecond.setImageURI(ArrayUtils.photoUri);
          }

          return;
        }
      case 2:
        {
          Boolean granted = (Boolean) it;
          NullChecks.requireNonNullParameter(fragment, "this$0");
          if (granted) {
            fragment.galleryLauncher.launch("image/*");
          }

          return;
        }
      default:
        {
          // uri is null when nothing was picked, and then handlePickedImage is skipped. It is also
          // skipped when the fragment has no activity.
          Uri uri = (Uri) it;
          NullChecks.requireNonNullParameter(fragment, "this$0");
          if (uri != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
              ArrayUtils.handlePickedImage(activity, uri);
            }
          }

          ItemDetailBinding itemDetailBinding = fragment.binding;
          if (itemDetailBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
          }

          // This runs even when uri is null, and ImageView.setImageURI(null) leaves the view with
          // no image.
          itemDetailBinding.badgeImageSecond.setImageURI(uri);
          return;
        }
    }
  }
}
