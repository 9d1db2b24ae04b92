/*
 * Holds one sip option as a nullable id and quantity and round-trips it through a Parcel.
 * writeToParcel writes the fields and CREATOR rebuilds them in the matching order.
 */
package com.alvedex.sportsforall.health.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SipsData(
    val id: Int?,
    val quantity: Int?
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val quantity = this.quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SipsData> {
        /**
         * Each field reads a flag, then reads the value only if the flag is nonzero. A null id
         * with quantity 250 reads as 0, then 1, 250.
         */
        override fun createFromParcel(parcel: Parcel): SipsData = parcel.let {
            SipsData(
                if (it.readInt() == 0) null else it.readInt(),
                if (it.readInt() == 0) null else it.readInt()
            )
        }

        override fun newArray(size: Int): Array<SipsData?> {
            return arrayOfNulls(size)
        }
    }

}
