/*
 * A list row that carries only a view type. TWO and ONE are shared instances for view types 2 and
 * 1.
 */
package app.interactive.events;

public final class ItemKind extends ListItem {
   public static final ItemKind TWO = new ItemKind(2);
   public static final ItemKind ONE = new ItemKind(1);

   public ItemKind(int viewType) {
      super(viewType);
   }
}
