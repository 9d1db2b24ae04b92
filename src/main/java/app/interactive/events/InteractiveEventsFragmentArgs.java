/*
 * Carries the single string argument "iPoint" that a fragment receives through navigation.
 * fromBundle rebuilds it from a Bundle and rejects both a missing key and a null value with
 * IllegalArgumentException. An instance built that way therefore always holds a non-null point,
 * which hashCode relies on.
 */
package app.interactive.events;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import util.NullChecks;

public final class InteractiveEventsFragmentArgs implements NavArgs {
   public final String point;
   public InteractiveEventsFragmentArgs(String point) {
      this.point = point;
   }

   /** The point, under the argument's name "iPoint". */
   public final String getIPoint() {
      return this.point;
   }

   public static final InteractiveEventsFragmentArgs fromBundle(Bundle bundle) {
      NullChecks.requireNonNullParameter(bundle, "bundle");
      // The class loader is set before anything is read so the bundle can unparcel its contents
      // with this app's classes.
      bundle.setClassLoader(InteractiveEventsFragmentArgs.class.getClassLoader());
      // containsKey is checked first because getString returns null both for an absent key and for
      // a stored null. The two cases get different messages.
      if (bundle.containsKey("iPoint")) {
         String point = bundle.getString("iPoint");
         if (point == null) {
            throw new IllegalArgumentException("Argument \"iPoint\" is marked as non-null but was passed a null value.");
         } else {
            return new InteractiveEventsFragmentArgs(point);
         }
      } else {
         throw new IllegalArgumentException("Required argument \"iPoint\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InteractiveEventsFragmentArgs)) {
         return false;
      } else {
         InteractiveEventsFragmentArgs that = (InteractiveEventsFragmentArgs)other;
         return NullChecks.equal(this.point, that.point);
      }
   }

   @Override
   public final int hashCode() {
      return this.point.hashCode();
   }

   @Override
   public final String toString() {
      return "InteractiveEventsFragmentArgs(iPoint=" + this.point + ")";
   }
}
