/*
 * Carries one sport's id, names, logo, description and a mutable selection flag, and flattens it
 * into an Android Parcel so it can pass between components. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. Both methods must
 * change together whenever a field is added, removed or reordered.
 */
package com.alvedex.sportsforall.api.community.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SportsData(
    val id: Int? = null,
    val name_en: String? = null,
    val name: String? = null,
    val name_ar: String? = null,
    val logo: String? = null,
    val description: String? = null,
    var isClicked: Boolean? = false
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
        parcel.writeString(name_en)
        parcel.writeString(name)
        parcel.writeString(name_ar)
        parcel.writeString(logo)
        parcel.writeString(description)
        // isClicked can use two ints: the presence flag, then 1 for true or 0 for false. A null
        // writes only the single 0.
        val isClicked = this.isClicked
        if (isClicked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isClicked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportsData> {
        /**
         * Kotlin evaluates arguments left to right, so each read takes the next value that was
         * written. For example, an id of 7 arrives as 1 then 7.
         */
        override fun createFromParcel(parcel: Parcel): SportsData = parcel.let {
            SportsData(
                if (it.readInt() == 0) null else it.readInt(),
                it.readString(),
                it.readString(),
                it.readString(),
                it.readString(),
                it.readString(),
                if (it.readInt() == 0) null else it.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SportsData?> {
            return arrayOfNulls(size)
        }
    }
}
