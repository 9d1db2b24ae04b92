/*
 * Describes one navigation step from the new-challenge screen to the community-agreement screen.
 * It carries a document type chosen by the caller and a fixed endpoint path. getActionId supplies
 * the navigation action, and getArguments packs both values into a Bundle for the destination.
 * equals and hashCode compare instances by those two values.
 */
package app.newchallenge;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import util.NullChecks;

public final class ActionToCommunityAgreement implements NavDirections {
    public final int actionId;
    public final String type;
    public final String url;

    /**
     * The url is the same for every instance, so only type varies between instances;
     * TermsPrivacyLinkSpan passes "terms" or "privacy".
     */
    public ActionToCommunityAgreement(String type) {
        this.url = "v4/show-terms-conditions";
        this.type = type;
        this.actionId = R.id.action_fragmentNewChallenge_to_fragmentCommunityAgreement;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // The destination must read its values back under the keys "type" and "url", so renaming
        // either key breaks the hand-off.
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToCommunityAgreement)) {
            return false;
        }
        ActionToCommunityAgreement action = (ActionToCommunityAgreement) other;
        if (!NullChecks.equal(this.url, action.url)) {
            return false;
        }
        if (!NullChecks.equal(this.type, action.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // The hash is 31 times the url hash plus the type hash, with a null url counting as zero.
        int urlHash = (url == null ? 0 : url.hashCode()) * 31;
        return this.type.hashCode() + urlHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionFragmentNewChallengeToFragmentCommunityAgreement(url=");
        builder.append(this.url);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }
}
