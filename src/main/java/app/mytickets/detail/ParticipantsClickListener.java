/*
 * Opens the participants screen for one booking, passing the form and booking ids as strings
 * together with two flags.
 */
package app.mytickets.detail;

import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;

import dialogs.DialogUtils;
import androidx.navigation.NavController;
import kotlin.Pair;
import com.bumptech.glide.UiHelpers;

public final class ParticipantsClickListener implements View.OnClickListener {
    public final Integer bookingId;
    public final MyTicketDetailFragment fragment;
    public final Integer formId;
    public final boolean isTeam;

    public ParticipantsClickListener(MyTicketDetailFragment fragment, Integer formId, Integer bookingId, boolean isTeam) {
        this.fragment = fragment;
        this.formId = formId;
        this.bookingId = bookingId;
        this.isTeam = isTeam;
    }

    @Override
    public final void onClick(View view) {
        Pair[] pairs = new Pair[4];
        MyTicketDetailFragment fragment = this.fragment;
        NavController navController = DialogUtils.findNavController(fragment);
        // String.valueOf on a null Integer yields the text "null", so a missing id reaches the
        // destination as that string rather than as an absent key.
        String formIdText = String.valueOf(this.formId);
        Pair pair = new Pair("formId", formIdText);
        String bookingIdText = String.valueOf(this.bookingId);
        pairs[0] = pair;
        pairs[1] = new Pair("bookingId", bookingIdText);
        // isSolo is read from the fragment at click time, not when the listener is built.
        pairs[2] = new Pair("isSolo", fragment.isTicketShown);
        boolean isTeam = this.isTeam;
        pairs[3] = new Pair("isTeam", Boolean.valueOf(isTeam));
        // The four pairs become the argument Bundle for the fixed participants action id.
        navController.navigate(R.id.action_myTicketDetailFragment2_to_ParticipantsFragment, UiHelpers.bundleOf(pairs));
    }
}
