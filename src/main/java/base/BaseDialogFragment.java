package base;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the program's bottom sheets (activity level, country picker, add interest...): a
 * BottomSheetDialogFragment. n0 sets the sheet's style (called from onCreate), j0 closes it.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {

    public final void n0() {
        setStyle(DialogFragment.STYLE_NORMAL, com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog);
    }

    public final void j0() {
        dismiss();
    }
}
