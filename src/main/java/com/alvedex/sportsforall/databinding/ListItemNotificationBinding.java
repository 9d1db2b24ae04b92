/*
 * Binds one notification row: the root ConstraintLayout, an icon and three text views for body,
 * date and title. inflate hands the inflated root to bind, which casts it, then looks up the four
 * children in order. Only when all four are non-null does bind call the private constructor;
 * otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id. clNotificationItem and rootView are the same object.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/** The type Notification list item binding. */
public final class ListItemNotificationBinding implements ViewBinding {
    /**
     * Row root returned by getRoot; bind passes the same cast view as clNotificationItem.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by id: bind assigns the cast root, so it equals rootView.
     */
    @NonNull
    public final ConstraintLayout clNotificationItem;

    @NonNull
    public final ImageView ivNotificationIcon;

    @NonNull
    public final TextView tvNotificationBody;

    @NonNull
    public final TextView tvNotificationDate;

    @NonNull
    public final TextView tvNotificationTitle;

    /**
     * Private; reached only from bind after all lookups succeed. The three TextView parameters
     * share a type, so their order must match the call in bind or the wrong views would be bound
     * without any compile error.
     */
    private ListItemNotificationBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final ConstraintLayout clNotificationItem,
                                        @NonNull final ImageView ivNotificationIcon,
                                        @NonNull final TextView tvNotificationBody,
                                        @NonNull final TextView tvNotificationDate,
                                        @NonNull final TextView tvNotificationTitle) {
        this.rootView = rootView;
        this.clNotificationItem = clNotificationItem;
        this.ivNotificationIcon = ivNotificationIcon;
        this.tvNotificationBody = tvNotificationBody;
        this.tvNotificationDate = tvNotificationDate;
        this.tvNotificationTitle = tvNotificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so parent only provides layout params, and attaches by addView
     * when attachToParent is true; a null parent in that case throws a NullPointerException.
     */
    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNotificationBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Cast first, so a non-ConstraintLayout root fails with ClassCastException before any
            // lookup.
            final ConstraintLayout clnotificationitemNew = (ConstraintLayout) rootView;
            // Each id is stored before its lookup so that a null result leaves id naming the
            // missing view.
            id = R.id.iv_notification_icon;
            // The assignment casts the result, so a view with this id of the wrong type throws
            // ClassCastException rather than failing the null check.
            ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationIcon != null) {
                id = R.id.tv_notification_body;
                TextView tvNotificationBody = ViewBindings.findChildViewById(rootView, id);
                if (tvNotificationBody != null) {
                    id = R.id.tv_notification_date;
                    TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
                    if (tvNotificationDate != null) {
                        id = R.id.tv_notification_title;
                        TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvNotificationTitle != null) {
                            return new ListItemNotificationBinding(clnotificationitemNew, clnotificationitemNew,
                                    ivNotificationIcon, tvNotificationBody, tvNotificationDate, tvNotificationTitle);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; for example, a missing
            // tv_notification_date leaves id equal to R.id.tv_notification_date after two
            // successful lookups.
            break missingId;
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
