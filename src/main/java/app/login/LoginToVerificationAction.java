/*
 * Describes the navigation from login to the verification screen together with its two string
 * arguments, country code and value, which getArguments packs into a new Bundle on each call. The
 * action id is fixed at construction, so equality and hashing use only the two arguments. Two
 * actions built from the same strings therefore compare equal and hash alike.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import kotlin.jvm.internal.Intrinsics;

import a9.ArgumentChecks;

public final class LoginToVerificationAction implements NavDirections {
    public final int actionId;
    public final String countryCode;
    public final String value;

    public LoginToVerificationAction(String countryCode, String value) {
        this.countryCode = countryCode;
        this.value = value;
        this.actionId = R.id.action_loginFragment_to_verificationFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("country_code", this.countryCode);
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginToVerificationAction)) {
            return false;
        }
        LoginToVerificationAction loginToVerificationAction = (LoginToVerificationAction) obj;
        return Intrinsics.areEqual(this.countryCode, loginToVerificationAction.countryCode) && Intrinsics.areEqual(this.value, loginToVerificationAction.value);
    }

    @Override
    public final int hashCode() {
        String value = this.value;
        // value may be null and then adds 0. For example, countryCode "a" (hash 97) with a null
        // value gives 97 * 31 + 0 = 3007.
        return (value == null ? 0 : value.hashCode()) + (this.countryCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder act = new StringBuilder("ActionLoginFragmentToVerificationFragment(countryCode=");
        act.append(this.countryCode);
        act.append(", value=");
        return ArgumentChecks.appendAndClose(act, this.value, ')');
    }
}
