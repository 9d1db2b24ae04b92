/*
 * A one-argument callback for the Ralda Van location fragment chosen by variant. With 0, it takes
 * a clicked JSON ticket item and opens the activity-details screen with that item's ids, share URL
 * and the fragment's sport name. With any other value, it takes window insets and sets the top
 * guideline to the top inset.
 */
package app.navigation.raldavan;

import android.util.Log;

import androidx.constraintlayout.widget.Guideline;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import androidx.navigation.NavController;

import dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment;

import kotlin.Unit;

import org.json.JSONObject;

import util.NullChecks;

public final class RaldaVanLocationHandler implements Function1 {

    public final int variant;

    public final RaldaVanLocationFragment fragment;

    public RaldaVanLocationHandler(RaldaVanLocationFragment raldaVanLocationFragment, int i) {
        this.variant = i;
        this.fragment = raldaVanLocationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object HtmlCompat) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                JSONObject item = (JSONObject) HtmlCompat;
                int i = RaldaVanLocationFragment.defaultIndex;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                NullChecks.requireNonNullParameter(item, "item");
                // The whole JSON item is logged under the tag "RaldaVanLocationFragment" before
                // navigation.
                Log.d("RaldaVanLocationFragment", "onItemClickListener: " + item);
                NavController navController = DialogUtils.findNavController(this.fragment);
                // optInt turns a missing or non-numeric value into 0, so both ids are non-null
                // strings and the checks below always pass for them. For example, {"event": 7,
                // "ticket_id": 15} gives eventId "7" and ticketId "15".
                String eventId = String.valueOf(item.optInt("event"));
                String ticketId = String.valueOf(item.optInt("ticket_id"));
                // optString returns a non-null fallback for a missing key rather than null.
                String shareUrl = item.optString("share_url");
                NullChecks.requireNonNullParameter(ticketId, "ticketId");
                NullChecks.requireNonNullParameter(eventId, "eventId");
                RaldaVanLocationFragment raldaVanLocationFragment = this.fragment;
                // The title comes from the fragment, not from the item. A null sportName makes the
                // check throw before any navigation happens.
                String eventTitle = raldaVanLocationFragment.sportName;
                NullChecks.requireNonNullParameter(eventTitle, "eventTitle");
                // isFromMyTicket is always false on this path.
                navController.navigate(new ActionRaldaVanLocationFragmentToRaldaVanActivityDetailsFragment(ticketId, eventId, shareUrl, eventTitle, false));
                return unit;
            default:
                WindowInsetsCompat receiver = (WindowInsetsCompat) HtmlCompat;
                int i2 = RaldaVanLocationFragment.defaultIndex;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // Only the top edge of the insets for type mask 135 moves the guideline.
                Insets value = receiver.getInsets(135);
                NullChecks.requireNonNullMessage(value, "getInsets(...)");
                android.support.v4.media.SevenViewBinding value2 = this.fragment.binding;
                // When there is no binding, meaning no view, the uninitialized-binding error is
                // raised. The throw null keeps the branch from completing normally.
                if (value2 != null) {
                    ((Guideline) value2.g).setGuidelineBegin(value.top);
                    return unit;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
