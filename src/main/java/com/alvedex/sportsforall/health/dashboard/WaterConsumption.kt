/*
 * Holds a water intake record made of a nullable id, a nullable quantity and an updatedAt string,
 * and parcels it field by field. WaterSipData writes and reads it inline by calling writeToParcel
 * and createFromParcel directly.
 */
package com.alvedex.sportsforall.health.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WaterConsumption(
    val id: Int?,
    val quantity: Int?,
    val updatedAt: String?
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
        // The string goes last and has no flag of its own, because writeString already accepts
        // null.
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterConsumption> {
        /**
         * Reads must follow the write order: two flagged ints, then the string.
         */
        override fun createFromParcel(parcel: Parcel): WaterConsumption = parcel.let {
            WaterConsumption(
                if (it.readInt() == 0) null else it.readInt(),
                if (it.readInt() == 0) null else it.readInt(),
                it.readString()
            )
        }

        override fun newArray(size: Int): Array<WaterConsumption?> {
            return arrayOfNulls(size)
        }
    }


}
