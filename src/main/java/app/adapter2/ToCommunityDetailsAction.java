/*
 * Navigation directions to the community details screen, carrying the community id as a string
 * under community_id. The action id is fixed in the constructor, so equality and hashing compare
 * only the id.
 */
package app.adapter2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;
import androidx.navigation.NavDirections;
import a9.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

public final class ToCommunityDetailsAction implements NavDirections {
   public final String communityId;
   public final int actionId;

   public ToCommunityDetailsAction(String communityId) {
      this.communityId = communityId;
      // This is always the same resource, which is why equals and hashCode leave it out.
      this.actionId = R.id.action_communitiesFragment_to_communityDetails;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("community_id", this.communityId);
      return bundle;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToCommunityDetailsAction)) {
         return false;
      } else {
         boolean same = Intrinsics.areEqual(this.communityId, ((ToCommunityDetailsAction)other).communityId);
         return same;
      }
   }

   @Override
   public int hashCode() {
      // hashCode needs a non-null id, whereas equals uses Intrinsics.areEqual and accepts null;
      // CommunitiesCallback builds the id with String.valueOf, which never returns null.
      return this.communityId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ActionCommunitiesFragmentToCommunityDetails(communityId=");
      return ArgumentChecks.appendClosing(builder, this.communityId, ')');
   }
}
