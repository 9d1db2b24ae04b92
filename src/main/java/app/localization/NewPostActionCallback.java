/*
 * One Function1 whose action code picks the FragmentNewPost callback it acts as, so the argument's
 * type depends on that code. Action 0 and any unknown code pop the back stack. Action 1 takes
 * window insets and moves the guideline. Action 2 takes a Boolean choice and launches a permission
 * request.
 */
package app.localization;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewPostActionCallback implements Function1<Object, Unit> {
    /**
     * Selects the switch branch in invoke and fixes what obj must be.
     */
    public final int action;
    public final FragmentNewPost fragment;

    public NewPostActionCallback(FragmentNewPost fragmentNewPost, int action) {
        this.action = action;
        this.fragment = fragmentNewPost;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        FragmentNewPost fragmentNewPost = fragment;
        switch (action) {
            case 0:
                DialogUtils.findNavController(fragmentNewPost).popBackStack();
                return unit;
            case 1:
                // obj must be a WindowInsetsCompat here, or the cast throws.
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj;
                // 135 = system bars and display cutout
                Insets insets = windowInsets.getInsets(135);
                // The guideline starts at the top inset, so content begins below those bars.
                fragmentNewPost.binding.guideline.setGuidelineBegin(insets.top);
                return unit;
            case 2:
                // Unboxing throws if obj is null.
                boolean useCamera = (Boolean) obj;
                String permission;
                ActivityResultLauncher launcher;
                if (useCamera) {
                    permission = "android.permission.CAMERA";
                    // true means camera: the CAMERA permission string is launched through
                    // pickImageLauncher.
                    launcher = fragmentNewPost.pickImageLauncher;
                } else {
                    // API 33 and above use READ_MEDIA_IMAGES; for example, SDK 32 gets
                    // READ_EXTERNAL_STORAGE.
                    permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES"
                            : "android.permission.READ_EXTERNAL_STORAGE";
                    launcher = fragmentNewPost.requestPermissionLauncher;
                }
                launcher.launch(permission);
                return unit;
            default:
                DialogUtils.findNavController(fragmentNewPost).popBackStack();
                return unit;
        }
    }
}
