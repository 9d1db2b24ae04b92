/*
 * List entry that holds only a view type; its two shared instances use 2 and 1, which differ from
 * the 0 and 4 used by CommunityItem and CommunityHeaderItem.
 */
package app.adapter2;

public final class CommunityViewType extends CommunityListEntry {
   public static final CommunityViewType TYPE_ITEM = new CommunityViewType(2);
   public static final CommunityViewType TYPE_HEADER = new CommunityViewType(1);

   public CommunityViewType(int viewType) {
      super(viewType);
   }
}
