/*
 * Base for list rows: each subclass fixes an integer view type at construction, and it cannot
 * change afterwards.
 */
package app.interactive.events;

public abstract class ListItem {
   public final int viewType;
   public ListItem(int viewType) {
      this.viewType = viewType;
   }
}
