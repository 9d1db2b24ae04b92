package app.participants;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;

import kotlin.jvm.functions.Function1;

/** The participants screen's clicks: 0 outside the image source dialog (nothing picked), 1 the back button. */
public final class ParticipantsClickListener implements View.OnClickListener {
    public final ParticipantsFragment fragment;
    public final int mode;

    public ParticipantsClickListener(ParticipantsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            // The waiting file chooser gets an empty source, which hides the dialog.
            Function1 listener = fragment.imageSourceDialogController.listener;
            if (listener != null) {
                listener.invoke("");
            }
        } else {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
