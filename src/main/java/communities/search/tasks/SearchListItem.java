/*
 * Base of every search list row; subclasses pass 0 for a result, 1 empty, 2 loading and 4 header.
 */
package communities.search.tasks;

public abstract class SearchListItem {
    public final int viewType;

    public SearchListItem(int i) {
        this.viewType = i;
    }
}
