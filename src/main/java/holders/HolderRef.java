package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The calendar widget's week page (calendar_week_page): a list of the week's days as its root. */
public final class HolderRef {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView root;

    public HolderRef(RecyclerView rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView;
        this.root = rootView;
    }

    public static HolderRef inflate(LayoutInflater inflater, ViewGroup parent) {
        return new HolderRef((RecyclerView) inflater.inflate(com.alvedex.sportsforall.R.layout.calendar_week_page, parent, false));
    }
}
