/*
 * Callback for the venue detail screen; clickType picks one of two behaviours in invoke. With 0 it
 * shows a dialog titled "Share URL" whose message is fragment.venueAddress, but only when that
 * address is set. Any other value treats the argument as WindowInsetsCompat and lays out the
 * screen around the system bars. Both branches return Unit.
 */
package app.venue;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sharing.LicensesBinding;

public final class VenueDetailLambda implements functions.UnaryFunction {
    
    public final int clickType;
    public final VenueDetailFragment fragment;

    public VenueDetailLambda(VenueDetailFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VenueDetailFragment fragment = this.fragment;
        switch (clickType) {
            case 0: {
                // Nothing is shown when venueAddress is null, and obj is ignored in this branch.
                String shareUrl = fragment.venueAddress;
                if (shareUrl != null) {
                    LicensesBinding dialog = new LicensesBinding(fragment.requireContext(), 2);
                    dialog.prepare();
                    dialog.title = "Share URL";
                    dialog.setMessage(shareUrl);
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The caller must pass WindowInsetsCompat here, or the cast throws
                // ClassCastException. The guideline starts below the top inset, and the scroll
                // view gets bottom padding equal to the bottom inset. With clipToPadding off,
                // content scrolls into that padding instead of being cut off at its edge.
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj;
                // system bars and display cutout
                Insets insets = windowInsets.getInsets(135);
                ((Guideline) fragment.getBinding().guideView).setGuidelineBegin(insets.top);
                ((NestedScrollView) fragment.getBinding().contentView).setPadding(0, 0, 0, insets.bottom);
                ((NestedScrollView) fragment.getBinding().contentView).setClipToPadding(false);
                return Unit.INSTANCE;
            }
        }
    }
}
