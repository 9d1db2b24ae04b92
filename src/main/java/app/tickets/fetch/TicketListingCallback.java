/*
 * One Function1 class serves as two callbacks for the ticket list screen, chosen by callbackId. Id
 * 0 applies window insets to the screen's top and bottom guidelines. Any other id treats the
 * argument as a clicked ticket and navigates to its detail screen. Both branches return Unit.
 */
package app.tickets.fetch;

import androidx.constraintlayout.widget.Guideline;

import kotlin.Unit;

import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import dialogs.DialogUtils;

import app.model3.MyTicket;

import androidx.navigation.NavController;

import util.NullChecks;

import androidx.core.view.WindowInsetsCompat;

public final class TicketListingCallback implements Function1 {
    /**
     * 0 selects the inset handler; every other value selects the ticket click handler.
     */
    public final int callbackId;
    public final MyTicketsListingFragment fragment;

    public TicketListingCallback(MyTicketsListingFragment myTicketsListingFragment, int i) {
        this.callbackId = i;
        this.fragment = myTicketsListingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.callbackId) {
            case 0:
                // The cast relies on the caller passing insets when callbackId is 0; any other
                // type throws ClassCastException.
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
                int insetsInit = MyTicketsListingFragment.DEFAULT_CODE;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // 135 is the inset type mask
                Insets insets = windowInsetsCompat.getInsets(135);
                NullChecks.requireNonNullMessage(insets, "getInsets(...)");
                // The top inset becomes the top guideline's offset from the start, and the bottom
                // inset becomes the bottom guideline's offset from the end.
                this.fragment.getBinding().safeTopGuideline.setGuidelineBegin(insets.top);
                this.fragment.getBinding().safeBottomGuideline.setGuidelineEnd(insets.bottom);
                return unit;
            default:
                MyTicket myTicket = (MyTicket) obj;
                int itemInit = MyTicketsListingFragment.DEFAULT_CODE;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                NullChecks.requireNonNullParameter(myTicket, "item");
                NavController navController = DialogUtils.findNavController(this.fragment);
                Integer id = myTicket.id;
                // A null numeric id becomes 0, and String.valueOf turns a null type, ticket id or
                // event id into the text "null", so the direction always carries non-null strings.
                ActionToTicketDetail actionMyTicketsListingFragmentToMyTicketDetailFragment2 = new ActionToTicketDetail(id != null ? id.intValue() : 0, String.valueOf(myTicket.ticketType), String.valueOf(myTicket.ticketId), myTicket.isSummerProgram, String.valueOf(myTicket.eventId));
                // The direction supplies both the action id and the argument Bundle for this
                // navigation.
                navController.navigate(actionMyTicketsListingFragmentToMyTicketDetailFragment2);
                return unit;
        }
    }
}
