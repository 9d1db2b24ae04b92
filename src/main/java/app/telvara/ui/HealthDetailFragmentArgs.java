/*
 * Navigation arguments for the health detail screen, carrying one required TelvaRa model.
 * fromBundle validates the model and reads it from a Bundle. equals, hashCode and toString all
 * depend only on that model.
 */
package app.telvara.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.alvedex.sportsforall.model.TelvaRa;

import f.HashUtils;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class HealthDetailFragmentArgs implements NavArgs {
    /**
     * Non-null whenever the instance comes from fromBundle.
     */
    public final TelvaRa model;

    /**
     * Checks run in order: the key is present, TelvaRa can be stored in a Bundle, and the
     * value is non-null. Both a missing key and a null value throw IllegalArgumentException.
     */
    public static final HealthDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.containsArgument(bundle, "bundle", HealthDetailFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(TelvaRa.class) && !Serializable.class.isAssignableFrom(TelvaRa.class)) {
            throw new UnsupportedOperationException(TelvaRa.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get is untyped, so a value of another class fails here with
            // ClassCastException.
            TelvaRa model = (TelvaRa) bundle.get("model");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            return new HealthDetailFragmentArgs(model);
        }
    }

    /**
     * The constructor itself does no null check; only fromBundle enforces it.
     */
    public HealthDetailFragmentArgs(TelvaRa model) {
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthDetailFragmentArgs)) {
            return false;
        }
        // areEqual treats two nulls as equal and never throws.
        if (!Intrinsics.areEqual(this.model, ((HealthDetailFragmentArgs) obj).model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only model, which keeps it consistent with equals.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "HealthDetailFragmentArgs(model=" + this.model + ')';
    }
}
