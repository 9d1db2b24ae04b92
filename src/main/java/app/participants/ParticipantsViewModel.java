package app.participants;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The participants screen's arguments, as the ticket detail's participants button sends them:
 * formId and bookingId as text, isSolo (edit one's own entry) and isTeam.
 */
public final class ParticipantsViewModel implements NavArgs {
    public final String formId;
    public final String bookingId;
    public final boolean solo;
    public final boolean team;

    public ParticipantsViewModel(String formId, String bookingId, boolean solo, boolean team) {
        this.formId = formId;
        this.bookingId = bookingId;
        this.solo = solo;
        this.team = team;
    }

    public static ParticipantsViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(ParticipantsViewModel.class.getClassLoader());
        return new ParticipantsViewModel(bundle.getString("formId"), bundle.getString("bookingId"),
                bundle.getBoolean("isSolo"), bundle.getBoolean("isTeam"));
    }
}
