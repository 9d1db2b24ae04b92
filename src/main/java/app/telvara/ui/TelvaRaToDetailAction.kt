/*
 * Builds the navigation action that opens the health detail screen for one TelvaRa. The argument
 * Bundle is built on each getArguments() call, and TelvaRa's class decides at runtime whether the
 * model is stored as Parcelable or as Serializable. Equality and hash depend only on the model, so
 * two instances holding equal models are interchangeable.
 */
package app.telvara.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.model.TelvaRa
import java.io.Serializable

/**
 * Navigation directions that carry one TelvaRa under the "model" argument key.
 */
class ActionTelvaRaFragmentToHealthDetailFragment(
  val model: TelvaRa
) : NavDirections {
    public override fun getActionId(): Int = R.id.action_telvaRaFragment_to_healthDetailFragment

    /**
     * The suppression covers casts that the compiler cannot prove. The isAssignableFrom checks
     * guard each cast at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a TelvaRa that implements both interfaces is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TelvaRa::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TelvaRa::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                // Thrown on every read of arguments when TelvaRa is neither type.
                throw UnsupportedOperationException(TelvaRa::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
    }

    /**
     * Only the model is compared, because the action id is the same constant for every instance.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionTelvaRaFragmentToHealthDetailFragment) return false
        if (this.model != other.model) return false
        return true
    }

    /**
     * This hash agrees with equals because both use only the model.
     */
    public override fun hashCode(): Int = model.hashCode()

    public override fun toString(): String =
        "ActionTelvaRaFragmentToHealthDetailFragment(model=$model)"
}
