/*
 * A one-argument callback for the activity-details fragment whose behaviour is chosen by variant.
 * With 0, the argument is a clicked View, and the callback shows the view model's share URL in a
 * dialog. With any other value, the argument is window insets, and the top guideline is moved
 * below the top inset. Both branches return Unit.
 */
package app.navigation.raldavan;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function1;

import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import util.NullChecks;

import sharing.LicensesBinding;

public final class RaldaVanDetailsHandler implements functions.UnaryFunction {

    public final int variant;

    public final RaldaVanActivityDetailsFragment fragment;

    public RaldaVanDetailsHandler(RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment, int i) {
        this.variant = i;
        this.fragment = raldaVanActivityDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The clicked view is only null-checked and is not otherwise used.
                View receiver2 = (View) obj;
                KProperty[] kPropertyArr = RaldaVanActivityDetailsFragment.delegatedProperties;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                NullChecks.requireNonNullParameter(receiver2, "it");
                String it = this.fragment.getViewModel().shareUrl;
                // If the view model has no share URL, the click does nothing.
                if (it != null) {
                    String text = com.bumptech.glide.UiHelpers.mediaUrl(it);
                    LicensesBinding boxBuilder = new LicensesBinding(this.fragment.requireContext(), 2);
                    // The builder is prepared first and shown only after the "Share URL" title and
                    // the converted message are set.
                    boxBuilder.prepare();
                    boxBuilder.title = "Share URL";
                    boxBuilder.setMessage(text);
                    boxBuilder.show();
                }
                return unit;
            default:
                WindowInsetsCompat receiver = (WindowInsetsCompat) obj;
                KProperty[] kPropertyArr2 = RaldaVanActivityDetailsFragment.delegatedProperties;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // Only the top edge of the insets for type mask 135 is used. For example, a top
                // inset of 63 px places the guideline 63 px from the top.
                Insets value = receiver.getInsets(135);
                NullChecks.requireNonNullMessage(value, "getInsets(...)");
                android.support.v4.media.SevenViewBinding binding = this.fragment.binding;
                // binding is null when no view exists, and in that case the uninitialized-binding
                // error is raised instead of moving the guideline. The throw null keeps the branch
                // from completing normally.
                if (binding != null) {
                    ((Guideline) binding.e).setGuidelineBegin(value.top);
                    return unit;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
