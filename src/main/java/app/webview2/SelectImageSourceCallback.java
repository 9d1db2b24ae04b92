/*
 * Handles the chosen image source for one of two web-view fragments. A blank source clears that
 * fragment's file-picker helper, the choice is logged, and the listener on the fragment's picker
 * holder is set to null. invoke forwards to onSourceSelected and returns Unit, so the object can
 * be passed wherever a Kotlin (String) -> Unit is expected.
 */
package app.webview2;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;

import text.StringUtils;

import kotlin.Unit;

/**
 * kind 0 serves NewApplicationFragment and any other value serves
 * RaldaVanActivityDetailsFragment. A mismatched fragment throws ClassCastException.
 */
public final class SelectImageSourceCallback implements Function1<String, Unit> {
    public final int kind;
    public final Fragment fragment;

    public SelectImageSourceCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Runs only the branch for this kind; each branch casts fragment before touching its fields.
     */
    public final void onSourceSelected(String source) {
        switch (this.kind) {
            case 0: {
                // Clearing happens before the log, so when StringUtils.isBlank(source) holds, the log prints a
                // null helper.
                if (StringUtils.isBlank(source)) {
                    ((NewApplicationFragment) this.fragment).helper = null;
                }
                NewApplicationFragment newApplicationFragment = (NewApplicationFragment) this.fragment;
                Log.d("selectImageSource", "selectImageSource: " + newApplicationFragment.helper + "-" + source);
                // The picker's listener is cleared on every call, whether or not source was blank.
                newApplicationFragment.filePicker.listener = null;
                break;
            }
            default: {
                // Follows the same order as kind 0: a blank source nulls webViewFilePickerHelper
                // before the log reads it.
                if (StringUtils.isBlank(source)) {
                    ((RaldaVanActivityDetailsFragment) this.fragment).webViewFilePickerHelper = null;
                }
                RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment = (RaldaVanActivityDetailsFragment) this.fragment;
                Log.d("selectImageSource", "selectImageSource: " + raldaVanActivityDetailsFragment.webViewFilePickerHelper + "-" + source);
                // bridgeHolder.listener is cleared on every call, regardless of source.
                raldaVanActivityDetailsFragment.bridgeHolder.listener = null;
                break;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        // Both branches do the same thing, because the kind split is already handled inside
        // onSourceSelected.
        switch (this.kind) {
            case 0:
                onSourceSelected(str);
                return Unit.INSTANCE;
            default:
                onSourceSelected(str);
                return Unit.INSTANCE;
        }
    }
}
