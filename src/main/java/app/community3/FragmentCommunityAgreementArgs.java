/*
 * Navigation arguments for the community-agreement screen, read from the Bundle that
 * NavigateToAgreementAction.getArguments writes under the keys type and url. fromBundle is the
 * only parser. equals, hashCode and toString treat two argument sets with the same url and type as
 * interchangeable.
 */
package app.community3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import f.HashUtils;

import a9.ArgumentChecks;

import util.NullChecks;

public final class FragmentCommunityAgreementArgs implements NavArgs {
    public final String url;
    public final String type;

    public FragmentCommunityAgreementArgs(String str, String str2) {
        this.url = str;
        this.type = str2;
    }

    public static final FragmentCommunityAgreementArgs fromBundle(Bundle bundle) {

        String string;
        // type is optional. When HashUtils.hasArgument reports it present, a null value is
        // rejected; otherwise type falls back to terms, so it is never null after fromBundle.
        if (HashUtils.hasArgument(bundle, "bundle", FragmentCommunityAgreementArgs.class, "type")) {
            string = bundle.getString("type");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "terms";
        }

        // url must exist as a key, but containsKey does not check the value, so a key mapped to
        // null yields an instance with a null url.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new FragmentCommunityAgreementArgs(bundle.getString("url"), string);
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FragmentCommunityAgreementArgs)) {
            return false;
        }

        FragmentCommunityAgreementArgs fragmentCommunityAgreementArgs = (FragmentCommunityAgreementArgs) obj;

        if (!NullChecks.equal(this.url, fragmentCommunityAgreementArgs.url)) {
            return false;
        }

        if (!NullChecks.equal(this.type, fragmentCommunityAgreementArgs.type)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {

        String str = this.url;

        // The url hash is weighted by 31 and a null url counts as 0, so for a null url and type
        // terms the result is just the hash of terms.
        return this.type.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {

        StringBuilder sb = new StringBuilder("FragmentCommunityAgreementArgs(url=");
        sb.append(this.url);
        sb.append(", type=");

        // ArgumentChecks.appendAndBuild receives the builder, type and the closing parenthesis,
        // and its return value is the finished text.
        return ArgumentChecks.appendAndBuild(sb, this.type, ')');
    }
}
