/*
 * Navigation directions from the communities screen to the search screen, carrying one boolean
 * under the key isFilter. Equality and hashing use only that flag, so two actions with the same
 * flag are interchangeable.
 */
package app.adapter2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;
import coroutine.context.NavigationUtils;
import androidx.navigation.NavDirections;

public final class ToCommunitiesSearchAction implements NavDirections {
   public final boolean isFilter;

   public ToCommunitiesSearchAction(boolean isFilter) {
      this.isFilter = isFilter;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("isFilter", this.isFilter);
      return bundle;
   }

   @Override
   public int getActionId() {
      // Every instance returns the same action id; only the argument differs.
      return R.id.action_communitiesFragment_to_communitiesSearchFragment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToCommunitiesSearchAction)) {
         return false;
      } else {
         ToCommunitiesSearchAction action = (ToCommunitiesSearchAction)other;
         return this.isFilter == action.isFilter;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isFilter);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ActionCommunitiesFragmentToCommunitiesSearchFragment(isFilter=");
      // The builder, the flag and the closing parenthesis are handed to appendClosing to finish
      // the text.
      return NavigationUtils.appendClosing(builder, this.isFilter, ')');
   }
}
