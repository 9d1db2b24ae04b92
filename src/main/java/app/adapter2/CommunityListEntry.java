/*
 * Base of the community list entries; each one carries the integer view type its subclass passes
 * in.
 */
package app.adapter2;

public abstract class CommunityListEntry {
   public final int viewType;

   public CommunityListEntry(int viewType) {
      this.viewType = viewType;
   }
}
