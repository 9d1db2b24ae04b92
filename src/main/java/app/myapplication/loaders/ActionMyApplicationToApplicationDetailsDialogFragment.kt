/*
 * Describes the navigation from the my-application screen to the application-details dialog. It
 * carries one ApplicationHistoryModel, which the navigation component reads through getActionId
 * and getArguments.
 */
package app.myapplication.loaders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel
import java.io.Serializable

/**
 * A class implementing the [NavDirections] interface to define
 * actions in an Android Navigation graph.
 */
public data class ActionMyApplicationToApplicationDetailsDialogFragment(
  public val applicationHistoryDetails: ApplicationHistoryModel
) : NavDirections {
  public override fun getActionId(): Int =
      R.id.action_myApplication_to_applicationDetailsDialogFragment

  /**
   * Stores the model under the key "applicationHistoryDetails". Parcelable is checked before
   * Serializable, so a type that implements both is put as Parcelable. A type that implements
   * neither throws UnsupportedOperationException instead of returning a Bundle.
   */
  public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ApplicationHistoryModel::class.java)) {
        result.putParcelable("applicationHistoryDetails", this.applicationHistoryDetails as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ApplicationHistoryModel::class.java)) {
        result.putSerializable("applicationHistoryDetails", this.applicationHistoryDetails as
            Serializable)
      } else {
        throw UnsupportedOperationException(ApplicationHistoryModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
