package registration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the verification screen: the calling code ("country_code") and the
 * mobile number or email the code goes to ("value"), as LoginToVerificationAction puts them.
 */
public final class VerificationFragmentArgs implements NavArgs {
    public final String countryCode;
    public final String value;

    public VerificationFragmentArgs(String countryCode, String value) {
        this.countryCode = countryCode;
        this.value = value;
    }

    public static VerificationFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("country_code")) {
            throw new IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("value")) {
            throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
        }
        return new VerificationFragmentArgs(bundle.getString("country_code"), bundle.getString("value"));
    }
}
