/*
 * Wraps an ApiCall in a RecyclerView holder, using its getRoot() view as the item view and keeping
 * the host plus an assignable Function1 listener.
 */
package app.communities;

import kotlin.jvm.functions.Function1;

import app.ui.tickets.ApiCall;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public Function1 listener;
    public final ApiCall host;

    static {
        DEFAULT_STATE = 0;
    }

    public SectionHolder(ApiCall host) {
        super(host.getRoot());
        this.host = host;
    }
}
