/*
 * Watches for content changes and either requeries a CursorHolder's cursor or forwards the change
 * to another target, depending on kind. With kind 0, which is what the shown constructor sets,
 * each change requeries the holder's cursor and records the outcome in holder.requeried. With kind
 * 1, the Uri variant of onChange calls the target's c(). Any other kind falls back to
 * ContentObserver's defaults.
 */
package app.adapter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.t_2;

public final class CursorObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    public CursorObserver(CursorHolder self) {
        // new Handler() binds to the constructing thread's Looper, so changes are delivered on
        // that thread; a thread without a Looper makes this constructor throw.
        super(new Handler());
        this.kind = 0;
        this.target = self;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                CursorHolder holder = (CursorHolder) target;
                // An inactive holder or a null or closed cursor skips the requery, so
                // holder.requeried keeps its previous value.
                if (!holder.active) {
                    return;
                }
                Cursor cursor = holder.cursor;
                if (cursor == null || cursor.isClosed()) {
                    return;
                }
                holder.requeried = holder.cursor.requery();
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange, final Uri uri) {
        switch (kind) {
            case 1:
                ((t_2) target).c();
                return;
            default:
                // ContentObserver's default Uri variant forwards to onChange(boolean), so a kind 0
                // observer still reaches the requery branch above.
                super.onChange(selfChange, uri);
                return;
        }
    }
}
