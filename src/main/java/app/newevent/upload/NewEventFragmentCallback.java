/*
 * A function object for the new-event screen whose caseId picks the job. It can apply window
 * insets to layout guidelines, launch a camera or gallery permission request, or go back. Every
 * branch returns Unit.
 */
package app.newevent.upload;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import androidx.core.view.WindowInsetsCompat;

import app.binding.ItemEditBinding;

import androidx.core.graphics.Insets;

import dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import util.NullChecks;

public final class NewEventFragmentCallback implements Function1 {
    public NewEventFragmentCallback(NewEventFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    // caseId selects which of the fragment's callbacks this instance stands for
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        NewEventFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    WindowInsetsCompat windowInsets = (WindowInsetsCompat) value;
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // Takes the top and bottom insets for the type mask passed here. guidelineEnd
                    // gets the top inset as its begin offset and guidelineStart gets the bottom
                    // inset as its end offset, keeping content clear of both edges.
                    Insets insets = windowInsets.getInsets(135);
                    NullChecks.requireNonNullMessage(insets, "getInsets(...)");
                    ItemEditBinding binding = fragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.guidelineEnd.setGuidelineBegin(insets.top);
                    ItemEditBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.guidelineStart.setGuidelineEnd(insets.bottom);
                    return unit;
                }
            case 1:
                {
                    // Unboxing throws NullPointerException if the value is null, so callers must
                    // pass a Boolean.
                    boolean useCamera = (Boolean) value;
                    int resultNone = NewEventFragment.RESULT_NONE;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    String permission;
                    ActivityResultLauncher launcher;
                    if (useCamera) {
                        permission = "android.permission.CAMERA";
                        launcher = fragment.pickImageLauncher;
                    } else {
                        // API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions
                        // ask for READ_EXTERNAL_STORAGE.
                        permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES"
                                : "android.permission.READ_EXTERNAL_STORAGE";
                        launcher = fragment.requestPermissionLauncher;
                    }
                    // Only the permission request is launched here; what follows a grant is left
                    // to that launcher's registered callback.
                    launcher.launch(permission);
                    return unit;
                }
            case 2:
                {
                    ((Boolean) value).booleanValue();
                    // The Boolean is read but ignored: true and false both pop the back stack.
                    DialogUtils.findNavController(fragment).popBackStack();
                    return unit;
                }
            default:
                {
                    Boolean result = (Boolean) value;
                    DialogUtils.findNavController(fragment).popBackStack();
                    return unit;
                }
        }
    }

    /**
     * Fixed per instance; any value above 2 behaves like 2.
     */
    public final int caseId;
    public final NewEventFragment fragment;
}
