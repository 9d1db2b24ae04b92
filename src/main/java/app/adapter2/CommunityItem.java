/*
 * List entry that wraps one CommunityModel and uses view type 0; equality and hashing go to the
 * wrapped model, so entries with equal models compare equal.
 */
package app.adapter2;

import app.model.CommunityModel;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityItem extends CommunityListEntry {
   public final CommunityModel communityData;

   public CommunityItem(CommunityModel communityData) {
      super(0);
      // A null model throws here, so hashCode can call communityData.hashCode() without a null
      // check.
      Intrinsics.checkNotNullParameter(communityData, "communityData");
      this.communityData = communityData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityItem)) {
         return false;
      } else {
         boolean same = Intrinsics.areEqual(this.communityData, ((CommunityItem)other).communityData);
         return same;
      }
   }

   @Override
   public int hashCode() {
      return this.communityData.hashCode();
   }

   @Override
   public String toString() {
      return "CommunityItem(communityData=" + this.communityData + ")";
   }
}
