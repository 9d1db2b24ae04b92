/*
 * One click listener is shared by several controls on the new-challenge screen, and kind picks the
 * action. Kind 0 offers camera or gallery, kinds 1 and 3 open a date picker for the start or end
 * date, kind 2 clears the chosen image, and any other value navigates back. The date branches work
 * through state on the fragment, which also acts as the date dialog's listener.
 */
package app.newchallenge;

import android.app.DatePickerDialog;
import android.view.View;

import app.challenge.TaggedFunction;
import app.community3.PermissionRequestHandler;
import dialogs.DialogUtils;
import core.ResourceText;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

import util.NullChecks;

public final class ChallengePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentNewChallenge fragment;

    public ChallengePickerClickListener(FragmentNewChallenge fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int flag0 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // The dialog gets the media-picker title and the camera and gallery labels. It
                // also gets a PermissionRequestHandler bound to this fragment and a
                // TaggedFunction.
                DialogUtils.showDialog(this.fragment, null, new ResourceText(R.string.media_picker_dialog_title), new ResourceText(R.string.btn_camera), new ResourceText(R.string.btn_gallery), new PermissionRequestHandler(this.fragment, 1, 1), new TaggedFunction(7), 1);
                return;
            case 1:
                int flag1 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // The fragment is the dialog's OnDateSetListener for both dates. This flag is set
                // before the dialog opens so that its callback can tell the picked date is the
                // start date.
                this.fragment.isStartDatePicker = true;
                FragmentNewChallenge fragmentNewChallenge = this.fragment;
                android.app.DatePickerDialog startDialog = new DatePickerDialog(fragmentNewChallenge.requireContext(), fragmentNewChallenge, fragmentNewChallenge.initialYear, fragmentNewChallenge.initialMonth, fragmentNewChallenge.initialDay);
                // Days before the current moment cannot be chosen, so neither date can lie in the
                // past.
                startDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                startDialog.show();
                return;
            case 2:
                int flag2 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // Passing null instead of a Uri resets the image shown on the form.
                this.fragment.loadSelectedImage(null);
                return;
            case 3:
                int flag3 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // This is the same dialog as the start-date branch. Only this flag differs, and it
                // marks the result as the end date.
                this.fragment.isStartDatePicker = false;
                FragmentNewChallenge challengeFragment = this.fragment;
                android.app.DatePickerDialog endDialog = new DatePickerDialog(challengeFragment.requireContext(), challengeFragment, challengeFragment.initialYear, challengeFragment.initialMonth, challengeFragment.initialDay);
                endDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                endDialog.show();
                return;
            default:
                int flag4 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                DialogUtils.findNavController(this.fragment).popBackStack();
                return;
        }
    }
}
