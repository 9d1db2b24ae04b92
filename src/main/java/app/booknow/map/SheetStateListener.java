/*
 * Reacts to bottom sheet state changes for one of three targets chosen by caseId: a
 * BookNowMapBinding, a BottomSheetDialog or a BottomSheetDialogFragment. The target is stored as
 * Object and cast only when a handled state arrives, so a target that does not match caseId throws
 * ClassCastException at that point.
 */
package app.booknow.map;

import android.view.View;

import app.binding.BookNowMapBinding;
import app.binding.CardItemViews;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetStateListener extends BottomSheetCallback {
    public final int caseId;
    public final Object target;

    public SheetStateListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // bottomsheet.BottomSheetCallback
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override // bottomsheet.BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int i) {
        switch (this.caseId) {
            case 0:
                Object obj = this.target;
                // In BottomSheetBehavior, 4 is STATE_COLLAPSED and 5 is STATE_HIDDEN, so the card
                // is hidden once the sheet collapses or hides, and other states leave it as it is.
                if (i == 4 || i == 5) {
                    ((CardItemViews) ((BookNowMapBinding) obj).cardItems).constraintLayout2.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                // Only STATE_HIDDEN cancels the dialog, so dragging or collapsing the sheet keeps
                // it open.
                if (i == 5) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                    bottomSheetDialog.cancel();
                    return;
                }
                return;
            default:
                if (i == 5) {
                    BottomSheetDialogFragment bottomSheetDialogFragment = (BottomSheetDialogFragment) this.target;
                    bottomSheetDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
