/*
 * Carries two string arguments for a navigation destination and gives them value semantics, so
 * equality, hash and text all depend on both strings together. fromBundle is the only code that
 * reads a Bundle. The constructor stores whatever it is given, null included.
 */
package app.challenge.share;

import a9.ArgumentChecks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.NullChecks;

/**
 * Arguments of the challenge link share dialog.
 */
public final class ChallengeLinkShareArgs implements NavArgs {

    public final String challengeId;

    public final String challengeName;

    public ChallengeLinkShareArgs(String challengeId, String challengeName) {
        this.challengeId = challengeId;
        this.challengeName = challengeName;
    }

    public static final ChallengeLinkShareArgs fromBundle(Bundle bundle) {
        String challengeId;
        String challengeName;
        // Sets the class loader before any lookup so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(ChallengeLinkShareArgs.class.getClassLoader());
        // A missing key yields an empty string, but a key stored with a null value yields null, so
        // callers must allow for both.
        if (bundle.containsKey("challengeId")) {
            challengeId = bundle.getString("challengeId");
        } else {
            challengeId = "";
        }
        if (bundle.containsKey("challengeName")) {
            challengeName = bundle.getString("challengeName");
        } else {
            challengeName = "";
        }
        return new ChallengeLinkShareArgs(challengeId, challengeName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeLinkShareArgs)) {
            return false;
        }
        ChallengeLinkShareArgs that = (ChallengeLinkShareArgs) other;
        // Both fields must match. The instanceof test also rejects null, so equals(null) is false.
        return NullChecks.equal(this.challengeId, that.challengeId) && NullChecks.equal(this.challengeName, that.challengeName);
    }

    @Override
    public final int hashCode() {
        String challengeId = this.challengeId;
        // Null counts as 0. For example, a null id and the name "a" give 0 * 31 + "a".hashCode() =
        // 97. This matches equals, which compares the same two fields.
        int result = (challengeId == null ? 0 : challengeId.hashCode()) * 31;
        String challengeName = this.challengeName;
        return result + (challengeName != null ? challengeName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ArgumentChecks.appendAndClose(new StringBuilder("ChallengeLinkShareDialogFragmentArgs(challengeId=").append(this.challengeId)
                .append(", challengeName="), this.challengeName, ')');
    }
}
