/*
 * List entry for a header row that carries a count and uses view type 4; two headers are equal
 * when their counts match, and hashCode uses the same field.
 */
package app.adapter2;

public final class CommunityHeaderItem extends CommunityListEntry {
   public final int count;

   public CommunityHeaderItem(int count) {
      super(4);
      this.count = count;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityHeaderItem)) {
         return false;
      } else {
         CommunityHeaderItem header = (CommunityHeaderItem)other;
         return this.count == header.count;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return "CommunityHeader(count=" + this.count + ")";
   }
}
