/*
 * Non-data list rows: two shared instances mark the empty state (view type 1) and the loading
 * state (view type 2).
 */
package communities.search.tasks;

public final class PlaceholderItem extends SearchListItem {
    public static final PlaceholderItem EMPTY_ITEM = new PlaceholderItem(1);
    public static final PlaceholderItem LOADING_ITEM = new PlaceholderItem(2);

    public PlaceholderItem(int i) {
        super(i);
    }
}
