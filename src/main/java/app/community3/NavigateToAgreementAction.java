/*
 * Navigation action from the new-community screen to the agreement screen, carrying a fixed url
 * path and a caller-chosen type. TermsClickableSpan builds it with terms or privacy. getArguments
 * writes both values under the keys that FragmentCommunityAgreementArgs.fromBundle reads.
 */
package app.community3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import a9.ArgumentChecks;

import util.NullChecks;

public final class NavigateToAgreementAction implements NavDirections {
    public final String url;
    public final String type;
    public final int actionId;

    public NavigateToAgreementAction(String type) {
        this.url = "v4/show-terms-conditions";
        this.type = type;
        // actionId names the navigation-graph action, and the nav controller resolves the
        // destination from it.
        this.actionId = R.id.action_fragmentNewCommunity_to_fragmentCommunityAgreement;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putString("url", this.url);
        return bundle;
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NavigateToAgreementAction)) {
            return false;
        } else {
            NavigateToAgreementAction action = (NavigateToAgreementAction) object;
            if (!NullChecks.equal(this.url, action.url)) {
                return false;
            } else {
                return NullChecks.equal(this.type, action.type);
            }
        }
    }

    public final int hashCode() {
        int urlHash = this.url == null ? 0 : this.url.hashCode();
        // Same formula as FragmentCommunityAgreementArgs.hashCode: the url hash times 31 plus the
        // type hash, with a null url counting as 0.
        return urlHash * 31 + this.type.hashCode();
    }

    public final String toString() {
        // The label text differs from the class name, and ArgumentChecks.appendAndBuild finishes
        // it with type and the closing parenthesis.
        StringBuilder sb = (new StringBuilder()).append("ActionFragmentNewCommunityToFragmentCommunityAgreement(url=").append(this.url).append(", type=");
        return ArgumentChecks.appendAndBuild(sb, this.type, ')');
    }
}
