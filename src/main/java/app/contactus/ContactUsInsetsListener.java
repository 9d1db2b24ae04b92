/*
 * Kotlin function object whose action field selects one of two behaviours. With 0 it applies
 * window insets to the contact screen: the top guideline moves down by the top inset and the
 * scroll view gets bottom padding equal to the bottom inset. With any other value it pops the back
 * stack when it receives Boolean true and ignores false. Both branches return Unit.
 */
package app.contactus;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;

import androidx.core.widget.NestedScrollView;

import app.binding.ItemEditBinding;

import com.alvedex.sportsforall.ui.contact.FragmentContactUs;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsInsetsListener implements Function1 {
    public final int action;
    public final FragmentContactUs fragment;

    public ContactUsInsetsListener(FragmentContactUs fragmentContactUs, int i) {
        this.action = i;
        this.fragment = fragmentContactUs;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
                FragmentContactUs contactUs = this.fragment;
                int i = FragmentContactUs.requestCode;
                Intrinsics.checkNotNullParameter(contactUs, "this$0");
                // Type mask 135: system bars plus display cutout.
                androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                ItemEditBinding itemEditBinding = contactUs.binding;
                if (itemEditBinding != null) {
                    // The guideline offset is in pixels, like the inset, so a 63 px top inset
                    // places the guideline 63 px from the top.
                    itemEditBinding.guidelineEnd.setGuidelineBegin(insets.top);
                    ItemEditBinding itemEditBinding2 = contactUs.binding;
                    // The padding call below resets left, top and right padding to zero each time
                    // it runs; only the bottom follows the inset.
                    if (itemEditBinding2 != null) {
                        ((NestedScrollView) itemEditBinding2.scrollView).setPadding(0, 0, 0, insets.bottom);
                        // Turning off clipToPadding next lets children draw into the bottom
                        // padding, so the last content can scroll clear of the bottom inset while
                        // still showing behind it.
                        ItemEditBinding itemEditBinding3 = contactUs.binding;
                        if (itemEditBinding3 != null) {
                            ((NestedScrollView) itemEditBinding3.scrollView).setClipToPadding(false);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // obj must be a Boolean, or this cast throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    NavHostFragment.findNavController(this.fragment).popBackStack();
                }
                return unit;
        }
    }
}
