/*
 * Bundles a kind code with eight untyped slots that the getters later cast to concrete types. The
 * full constructor takes all eight values plus a kind. The no-argument one sets kind 16 and leaves
 * every slot null. The Context one sets kind 14 and fills the slots with drawables and a divider
 * Paint read from the resolved calendar style. Each getter reads one fixed slot, so an instance
 * must hold an object of the matching type there before that getter is called.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvedex.sportsforall.R;
import com.google.android.material.datepicker.k_2;

import tickets.TicketResources;

import streams.WriteStream;
import streams.StreamingPipeline;

import store.Coordinator;
import store.SyncEngine;
import store.MapPersistence;
import store.ListenStream;

import helpers.TypefaceHelper;

import maps.GoogleMapWrapper;

import util.ArrayUtils;

import styles.StyleableAttrs;

public class CalendarStyle {

    // The slots below are shared by every kind; what each one holds depends on kind.
    public final int kind;
    public Object titleStyle;
    public Object dayStyle;
    public Object yearStyle;
    public Object selectedDayStyle;
    public Object todayStyle;
    public Object rangeStyle;
    public Object headerStyle;
    public Object dividerPaint;

    /**
     * Parameters run dayStyle first and kind last, not in field order, so callers must match this
     * list by position.
     */
    public CalendarStyle(Object dayStyle, Object titleStyle, Object yearStyle, Object selectedDayStyle, Object todayStyle, Object rangeStyle, Object headerStyle, Object dividerPaint, int kind) {
        this.kind = kind;
        this.dayStyle = dayStyle;
        this.titleStyle = titleStyle;
        this.yearStyle = yearStyle;
        this.selectedDayStyle = selectedDayStyle;
        this.todayStyle = todayStyle;
        this.rangeStyle = rangeStyle;
        this.headerStyle = headerStyle;
        this.dividerPaint = dividerPaint;
    }

    /**
     * Every slot stays null here, so the checked getters hand null to requireInitialized and
     * getCalendarLayout returns null.
     */
    public CalendarStyle() {
        kind = 16;
    }

    /**
     * Returns null for any pipeline, as createRemoteSource does, so callers must handle a null
     * result.
     */
    public ListenStream createQueryPlanner(StreamingPipeline pipeline) {
        return null;
    }

    public Coordinator createRemoteSource(StreamingPipeline pipeline) {
        return null;
    }

    public TypefaceHelper createPersistence(StreamingPipeline pipeline) {
        MapPersistence persistence = new MapPersistence();
        // The new MapPersistence is passed to the wrapper, and the wrapper is then set as its
        // delegate; the MapPersistence itself is returned, typed as TypefaceHelper.
        persistence.delegate = new GoogleMapWrapper(persistence);
        return persistence;
    }

    public final SyncEngine getLocalStore() {
        // The cast runs before the check, so a slot of another type throws ClassCastException
        // first, while a null slot casts fine and reaches requireInitialized; getPersistence and
        // getSyncEngine work the same way on dayStyle and yearStyle.
        SyncEngine localStore = (SyncEngine) this.titleStyle;
        ArrayUtils.requireInitialized(localStore, "localStore not initialized yet");
        return localStore;
    }

    public final TypefaceHelper getPersistence() {
        TypefaceHelper persistence = (TypefaceHelper) this.dayStyle;
        ArrayUtils.requireInitialized(persistence, "persistence not initialized yet");
        return persistence;
    }

    public final ConstraintLayout getCalendarLayout() {
        // Every branch, default included, casts dayStyle, so kind never changes the result, and
        // unlike the checked getters a null slot is returned as null.
        switch (this.kind) {
            case 1:
                return (ConstraintLayout) dayStyle;
            case 2:
                return (ConstraintLayout) dayStyle;
            case 3:
                return (ConstraintLayout)dayStyle;
            case 4:
                return (ConstraintLayout)dayStyle;
            case 5:
                return (ConstraintLayout)dayStyle;
            case 6:
                return (ConstraintLayout)dayStyle;
            case 7:
                return (ConstraintLayout)dayStyle;
            case 8:
                return (ConstraintLayout)dayStyle;
            case 9:
                return (ConstraintLayout)dayStyle;
            case 10:
                return (ConstraintLayout)dayStyle;
            case 11:
                return (ConstraintLayout)dayStyle;
            case 12:
                return (ConstraintLayout)dayStyle;
            default:
                return (ConstraintLayout)dayStyle;
        }
    }

    public final WriteStream getSyncEngine() {
        WriteStream syncEngine = (WriteStream) this.yearStyle;
        ArrayUtils.requireInitialized(syncEngine, "syncEngine not initialized yet");
        return syncEngine;
    }

    public CalendarStyle(Context context) {
        this.kind = 14;
        // The resolved attribute's data names the style from which the StyleableAttrs.styleables
        // array is read; the numbers passed below are indices into that array, and a missing
        // resource gives id 0.
        TypedArray styledAttributes = context.obtainStyledAttributes(ArrayUtils.resolveAttribute(R.attr.materialCalendarStyle, context, k_2.class.getCanonicalName()).data, StyleableAttrs.styleables);
        this.dayStyle = TicketResources.getDrawable(context, styledAttributes.getResourceId(3, 0));
        this.headerStyle = TicketResources.getDrawable(context, styledAttributes.getResourceId(1, 0));
        this.titleStyle = TicketResources.getDrawable(context, styledAttributes.getResourceId(2, 0));
        this.yearStyle = TicketResources.getDrawable(context, styledAttributes.getResourceId(4, 0));
        // Only the default color of this list is used for the divider, so state-specific colors
        // are dropped.
        ColorStateList colorStateList = TypefaceHelper.getColorStateList(context, styledAttributes, 6);
        this.selectedDayStyle = TicketResources.getDrawable(context, styledAttributes.getResourceId(8, 0));
        this.todayStyle = TicketResources.getDrawable(context, styledAttributes.getResourceId(7, 0));
        this.rangeStyle = TicketResources.getDrawable(context, styledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.dividerPaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling comes last because the array must not be read afterwards; the color was
        // already copied into the Paint.
        styledAttributes.recycle();
    }
}
