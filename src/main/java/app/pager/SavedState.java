/*
 * Parcelable view state for a pager, holding the current item, a pending item and the inner
 * recycler's saved state.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import tickets.SavedStateCreator;

public final class SavedState extends View.BaseSavedState
{
    public int currentItem;
    public int pendingItem;
    public Parcelable recyclerState;

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        super.writeToParcel(parcel, flags);
        // Write order must match the reading constructor: two ints, then the recycler parcelable.
        parcel.writeInt(currentItem);
        parcel.writeInt(pendingItem);
        parcel.writeParcelable(recyclerState, flags);
    }

    public SavedState(Parcel parcel, ClassLoader loader)
    {
        super(parcel, loader);
        currentItem = parcel.readInt();
        pendingItem = parcel.readInt();
        // Uses the supplied loader so that the nested state's class can be resolved.
        recyclerState = parcel.readParcelable(loader);
    }

    public SavedState(Parcelable parcelable)
    {
        // Fields stay at 0 and null here until the caller sets them.
        super(parcelable);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(6);
}
