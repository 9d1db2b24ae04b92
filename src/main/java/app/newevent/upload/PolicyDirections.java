package app.newevent.upload;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

/**
 * Opens the terms ("terms") or the privacy policy ("privacy") from the new event form, in the
 * community agreement screen (its destination id, as the form has no action to it).
 */
public final class PolicyDirections implements NavDirections {
    public final String type;

    public PolicyDirections(String type) {
        this.type = type;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("url", "v4/show-terms-conditions");
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.fragmentCommunityAgreement;
    }
}
