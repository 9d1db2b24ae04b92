package holders;

import androidx.lifecycle.Observer;

import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;

import locale.LocaleUtils;

/**
 * The event detail screen's language observer (kind 6): a new language turns the screen's
 * layout direction to that language's.
 */
public final class BookListViewHolder implements Observer<Object> {
    public final int kind;
    public final EventDetailFragment fragment;

    public BookListViewHolder(int kind, EventDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object language) {
        fragment.binding.root.setLayoutDirection(LocaleUtils.layoutDirection((String) language));
    }
}
