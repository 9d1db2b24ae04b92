/*
 * Handles the Boolean answer from an image-source choice for two screens, selected by requestKind.
 * Kind 0 treats target as FragmentNewCommunity, records requestCode as its selectedImageType, then
 * requests either the camera permission or the read-images permission. Any other kind treats
 * target as FragmentNewChallenge and does the same without recording a type. true takes the
 * camera-permission path and false the read-images path. A target of the wrong type makes the cast
 * throw ClassCastException.
 */
package app.community3;

import android.os.Build;

import app.base.BaseFragment;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import util.NullChecks;

public final class PermissionRequestHandler implements Function1 {

    public final int requestCode;
    public final int requestKind;
    public final BaseFragment target;

    public PermissionRequestHandler(BaseFragment baseFragment, int i, int i2) {
        this.requestKind = i2;
        this.target = baseFragment;
        this.requestCode = i;
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;

        switch (this.requestKind) {

            case 0:
                FragmentNewCommunity fragmentNewCommunity = (FragmentNewCommunity) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();

                int i_r = FragmentNewCommunity.defaultRequestCode;

                NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");

                // selectedImageType is set whatever the Boolean is, before either launcher starts.
                fragmentNewCommunity.selectedImageType = this.requestCode;

                if (booleanValue) {

                    // The camera permission goes in a one-element array because this launcher
                    // takes a String array, while the other branch passes a single String.
                    String[] permissionsToRequest = {"android.permission.CAMERA"};

                    fragmentNewCommunity.takePictureLauncher.launch(permissionsToRequest);
                } else {

                    // From API 33 (TIRAMISU) on, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE
                    // for image access, so the permission name depends on the running SDK level.
                    String readMediaImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";

                    fragmentNewCommunity.cropImageLauncher.launch(readMediaImages);
                }
                return unit;

            default:
                FragmentNewChallenge fragmentNewChallenge = (FragmentNewChallenge) this.target;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();

                int i_s = FragmentNewChallenge.DEFAULT_FLAG;

                NullChecks.requireNonNullParameter(fragmentNewChallenge, "this$0");

                if (booleanValue2) {

                    String permissionCamera = "android.permission.CAMERA";

                    // The challenge screen passes the camera permission as a single String, not an
                    // array.
                    fragmentNewChallenge.pickImageLauncher.launch(permissionCamera);
                } else {

                    String readMediaImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";

                    fragmentNewChallenge.requestPermissionLauncher.launch(readMediaImages);
                }

                return unit;
        }
    }
}
