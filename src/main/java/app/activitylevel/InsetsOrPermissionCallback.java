/*
 * Serves two callbacks for the edit profile screen, chosen by kind. Kind 0 receives window insets
 * and moves the guideline down by the top inset. Other kinds receive the camera-or-gallery answer
 * from the choice dialog and request the matching permission through a launcher.
 */
package app.activitylevel;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;

import app.binding.ItemDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.NullChecks;

public final class InsetsOrPermissionCallback implements Function1 {
  public final int kind;
  public final EditProfileFragment fragment;

  public InsetsOrPermissionCallback(EditProfileFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object it) {
    Unit result = Unit.INSTANCE;
    int kind = this.kind;
    EditProfileFragment fragment = this.fragment;
    switch(kind) {
      case 0:
        {
          WindowInsetsCompat windowInsets = (WindowInsetsCompat) it;
          NullChecks.requireNonNullParameter(fragment, "this$0");
          // status bars, navigation bars, caption bar and display cutout
          Insets insets = windowInsets.getInsets(135);
          NullChecks.requireNonNullMessage(insets, "getInsets(...)");
          ItemDetailBinding itemDetailBinding = fragment.binding;
          if (itemDetailBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
          }
          // Anything laid out from the guideline then starts below the top system bars and the
          // cutout.
          itemDetailBinding.guideline.setGuidelineBegin(insets.top);
          return result;
        }
      default:
        {
          boolean permission = (Boolean) it;
          NullChecks.requireNonNullParameter(fragment, "this$0");
          String permissionName;
          ActivityResultLauncher launcher;
          // true asks for CAMERA through cameraLauncher; false asks for an image-read permission
          // through cropLauncher.
          if (permission) {
            permissionName = "android.permission.CAMERA";
            launcher = fragment.cameraLauncher;
          } else {
            // From Android 13 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; older versions
            // use READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              permissionName = "android.permission.READ_MEDIA_IMAGES";
            } else {
              permissionName = "android.permission.READ_EXTERNAL_STORAGE";
            }

            launcher = fragment.cropLauncher;
          }

          launcher.launch(permissionName);
          return result;
        }
    }
  }
}
