/*
 * A one-argument callback for the Ralda Van list fragment selected by variant. With 0, it takes a
 * clicked JSON item and opens the location screen for that item's event. With any other value, it
 * takes window insets and pushes the top guideline below the top inset.
 */
package app.navigation.raldavan;

import androidx.constraintlayout.widget.Guideline;

import androidx.core.view.WindowInsetsCompat;

import app.binding.BookNowMapBinding;

import androidx.core.graphics.Insets;

import dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment;

import kotlin.Unit;

import org.json.JSONObject;

import util.NullChecks;

public final class RaldaVanListHandler implements Function1 {

    public final int variant;

    public final RaldaVanListFragment fragment;

    public RaldaVanListHandler(RaldaVanListFragment raldaVanListFragment, int i) {
        this.variant = i;
        this.fragment = raldaVanListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object HtmlCompat) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                JSONObject it = (JSONObject) HtmlCompat;
                int i = RaldaVanListFragment.defaultIndex;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                NullChecks.requireNonNullParameter(it, "it");
                // event_id is read with optInt, so a missing or non-numeric value becomes "0". For
                // example, {"event_id": 42} navigates with eventId "42".
                DialogUtils.findNavController(this.fragment).navigate(new ActionRaldaVanListFragmentToRaldaVanLocationFragment(String.valueOf(it.optInt("event_id"))));
                return unit;
            default:
                WindowInsetsCompat receiver = (WindowInsetsCompat) HtmlCompat;
                int i2 = RaldaVanListFragment.defaultIndex;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // Only the top edge of the insets for type mask 135 is applied to the guideline.
                Insets value = receiver.getInsets(135);
                NullChecks.requireNonNullMessage(value, "getInsets(...)");
                BookNowMapBinding binding = this.fragment.binding;
                // Without a binding, meaning before the view exists, the uninitialized-binding
                // error is raised. The throw null stops the branch from falling through.
                if (binding != null) {
                    binding.safeTopGuideline.setGuidelineBegin(value.top);
                    return unit;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
