/*
 * Reads a single required boolean from a navigation Bundle for the JalvaNor status screen and
 * keeps it as a value object. The boolean says whether the payment succeeded. fromBundle throws
 * IllegalArgumentException only when the key is absent; a primitive boolean cannot be null, so
 * there is no null check.
 */
package app.jalvanor;

import android.os.Bundle;

import coroutine.context.NavigationUtils;

import f.HashUtils;

import androidx.navigation.NavArgs;

public final class JalvaNorStatusFragmentArgs implements NavArgs {
    public final boolean isPaymentSuccess;

    public JalvaNorStatusFragmentArgs(boolean z) {
        this.isPaymentSuccess = z;
    }

    public static final JalvaNorStatusFragmentArgs fromBundle(Bundle bundle) {
        if (HashUtils.hasArgument(bundle, "bundle", JalvaNorStatusFragmentArgs.class, "is_payment_success")) {
            // Bundle.getBoolean returns false when the key holds a value of another type.
            return new JalvaNorStatusFragmentArgs(bundle.getBoolean("is_payment_success"));
        }
        throw new IllegalArgumentException("Required argument \"is_payment_success\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalvaNorStatusFragmentArgs)) {
            return false;
        }
        return this.isPaymentSuccess == ((JalvaNorStatusFragmentArgs) obj).isPaymentSuccess;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isPaymentSuccess);
    }

    @Override
    public final String toString() {
        return NavigationUtils.appendAndClose(new StringBuilder("JalvaNorStatusFragmentArgs(isPaymentSuccess="), this.isPaymentSuccess, ')');
    }
}
