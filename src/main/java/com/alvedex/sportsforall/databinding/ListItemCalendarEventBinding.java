/*
 * Wraps one inflated calendar-event row so callers reach its child views through final fields
 * instead of repeated lookups. Either inflate overload inflates the row layout and hands its root
 * to bind, or a caller passes an already inflated root straight to bind. bind resolves every child
 * id and calls the private constructor only when all of them are present; otherwise it throws,
 * naming the first id it could not find. The root serves both as getRoot's result and as the
 * clCalendarEvent field, so the two always refer to the same ConstraintLayout. Once built, the
 * object holds only view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/** View binding for the list_item_calendar_event layout. */
public final class ListItemCalendarEventBinding implements ViewBinding {
    /**
     * Row root returned by getRoot; bind passes the same cast root view here and into
     * clCalendarEvent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind fills it with the cast root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clCalendarEvent;

    /**
     * The first child bind resolves, so a row lacking it fails with a message naming
     * cl_calendar_event_statuses before any other lookup runs.
     */
    @NonNull
    public final ConstraintLayout clCalendarEventStatuses;

    @NonNull
    public final ImageView ivCalendarEventAttending;

    @NonNull
    public final ImageView ivCalendarEventExtraPaymentAmount;

    @NonNull
    public final ImageView ivCalendarEventStar;

    @NonNull
    public final ImageView ivCalendarEventVolunteering;

    /**
     * A nested RecyclerView inside the row; bind only locates it, so any adapter or layout manager
     * must be set by the caller.
     */
    @NonNull
    public final RecyclerView rvActivityIcon;

    @NonNull
    public final TextView tvCalendarEventAttending;

    @NonNull
    public final TextView tvCalendarEventExtraPaymentAmount;

    @NonNull
    public final TextView tvCalendarEventTime;

    @NonNull
    public final TextView tvCalendarEventTitle;

    @NonNull
    public final TextView tvCalendarEventVolunteering;

    @NonNull
    public final TextView tvCalendarTicketTitle;

    @NonNull
    public final TextView tvCalendarTicketType;

    /**
     * Declared as a plain View, so any widget type carrying this id passes bind's check; it is the
     * last view looked up.
     */
    @NonNull
    public final View vCalendarEventBar;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many parameters share a type, so their order must match both the field list and the call in
     * bind; a swap would still compile and silently bind the wrong views.
     */
    private ListItemCalendarEventBinding(@NonNull final ConstraintLayout rootView,
                                         @NonNull final ConstraintLayout clCalendarEvent,
                                         @NonNull final ConstraintLayout clCalendarEventStatuses,
                                         @NonNull final ImageView ivCalendarEventAttending,
                                         @NonNull final ImageView ivCalendarEventExtraPaymentAmount,
                                         @NonNull final ImageView ivCalendarEventStar,
                                         @NonNull final ImageView ivCalendarEventVolunteering,
                                         @NonNull final RecyclerView rvActivityIcon,
                                         @NonNull final TextView tvCalendarEventAttending,
                                         @NonNull final TextView tvCalendarEventExtraPaymentAmount,
                                         @NonNull final TextView tvCalendarEventTime,
                                         @NonNull final TextView tvCalendarEventTitle,
                                         @NonNull final TextView tvCalendarEventVolunteering,
                                         @NonNull final TextView tvCalendarTicketTitle,
                                         @NonNull final TextView tvCalendarTicketType,
                                         @NonNull final View vCalendarEventBar) {
        this.rootView = rootView;
        this.clCalendarEvent = clCalendarEvent;
        this.clCalendarEventStatuses = clCalendarEventStatuses;
        this.ivCalendarEventAttending = ivCalendarEventAttending;
        this.ivCalendarEventExtraPaymentAmount = ivCalendarEventExtraPaymentAmount;
        this.ivCalendarEventStar = ivCalendarEventStar;
        this.ivCalendarEventVolunteering = ivCalendarEventVolunteering;
        this.rvActivityIcon = rvActivityIcon;
        this.tvCalendarEventAttending = tvCalendarEventAttending;
        this.tvCalendarEventExtraPaymentAmount = tvCalendarEventExtraPaymentAmount;
        this.tvCalendarEventTime = tvCalendarEventTime;
        this.tvCalendarEventTitle = tvCalendarEventTitle;
        this.tvCalendarEventVolunteering = tvCalendarEventVolunteering;
        this.tvCalendarTicketTitle = tvCalendarTicketTitle;
        this.tvCalendarTicketType = tvCalendarTicketType;
        this.vCalendarEventBar = vCalendarEventBar;
    }

    /**
     * Satisfies ViewBinding by returning the row root, the same object as clCalendarEvent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for an unattached row: it passes a null parent and false, so no parent
     * is consulted for layout params and nothing is attached.
     */
    @NonNull
    public static ListItemCalendarEventBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but always with attach false, so parent only supplies layout params;
     * attaching, when requested, is done by an explicit addView afterwards. attachToParent true
     * with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static ListItemCalendarEventBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs because it casts and searches this view.
        View root = inflater.inflate(R.layout.list_item_calendar_event, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing child the
            // row remains attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an existing row root, such as a recycled item view. The root must be a
     * ConstraintLayout, or the cast throws ClassCastException before any lookup. The fourteen
     * child ids are checked one after another, and the first absent one ends the search.
     */
    @NonNull
    public static ListItemCalendarEventBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labelled block: every failed null check falls through to the break at its end with id
        // holding the id that was not found, so one error path serves all fourteen lookups.
        missingId:
        {
            // The cast comes first, so a root of another type fails here with ClassCastException
            // rather than with the missing-view message.
            final ConstraintLayout clcalendarEventNew = (ConstraintLayout) rootView;
            // id is set before each lookup so that, when this lookup returns null, id already
            // names the missing view.
            id = R.id.cl_calendar_event_statuses;
            ConstraintLayout clCalendarEventStatuses = ViewBindings.findChildViewById(rootView, id);
            if (clCalendarEventStatuses != null) {
                id = R.id.iv_calendar_event_attending;
                // The generic result is cast to ImageView on assignment, so a view with this id of
                // another type throws ClassCastException instead of failing the null check.
                ImageView ivCalendarEventAttending = ViewBindings.findChildViewById(rootView, id);
                if (ivCalendarEventAttending != null) {
                    id = R.id.iv_calendar_event_extra_payment_amount;
                    ImageView ivCalendarEventExtraPaymentAmount = ViewBindings.findChildViewById(rootView, id);
                    if (ivCalendarEventExtraPaymentAmount != null) {
                        id = R.id.iv_calendar_event_star;
                        ImageView ivCalendarEventStar = ViewBindings.findChildViewById(rootView, id);
                        if (ivCalendarEventStar != null) {
                            id = R.id.iv_calendar_event_volunteering;
                            ImageView ivCalendarEventVolunteering = ViewBindings.findChildViewById(rootView, id);
                            if (ivCalendarEventVolunteering != null) {
                                id = R.id.rvActivityIcon;
                                RecyclerView rvActivityIcon = ViewBindings.findChildViewById(rootView, id);
                                if (rvActivityIcon != null) {
                                    id = R.id.tv_calendar_event_attending;
                                    TextView tvCalendarEventAttending = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCalendarEventAttending != null) {
                                        id = R.id.tv_calendar_event_extra_payment_amount;
                                        TextView tvCalendarEventExtraPaymentAmount = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCalendarEventExtraPaymentAmount != null) {
                                            id = R.id.tv_calendar_event_time;
                                            TextView tvCalendarEventTime = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCalendarEventTime != null) {
                                                id = R.id.tv_calendar_event_title;
                                                TextView tvCalendarEventTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCalendarEventTitle != null) {
                                                    id = R.id.tv_calendar_event_volunteering;
                                                    TextView tvCalendarEventVolunteering = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCalendarEventVolunteering != null) {
                                                        id = R.id.tv_calendar_ticket_title;
                                                        TextView tvCalendarTicketTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvCalendarTicketTitle != null) {
                                                            id = R.id.tv_calendar_ticket_type;
                                                            TextView tvCalendarTicketType = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvCalendarTicketType != null) {
                                                                id = R.id.v_calendar_event_bar;
                                                                View vCalendarEventBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (vCalendarEventBar != null) {
                                                                    // The root is passed twice, once as rootView and
                                                                    // once as clCalendarEvent; the remaining arguments
                                                                    // follow the constructor's parameter order.
                                                                    return new ListItemCalendarEventBinding(clcalendarEventNew,
                                                                            clcalendarEventNew, clCalendarEventStatuses,
                                                                            ivCalendarEventAttending,
                                                                            ivCalendarEventExtraPaymentAmount,
                                                                            ivCalendarEventStar,
                                                                            ivCalendarEventVolunteering,
                                                                            rvActivityIcon,
                                                                            tvCalendarEventAttending,
                                                                            tvCalendarEventExtraPaymentAmount,
                                                                            tvCalendarEventTime,
                                                                            tvCalendarEventTitle,
                                                                            tvCalendarEventVolunteering,
                                                                            tvCalendarTicketTitle,
                                                                            tvCalendarTicketType,
                                                                            vCalendarEventBar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, and id still holds that lookup's id.
            // For example, if tv_calendar_event_time is absent, the eight lookups before it
            // succeeded and id equals R.id.tv_calendar_event_time.
            break missingId;
        }
        // Turns the numeric id into its full resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException at the bind call, not later at
        // a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
