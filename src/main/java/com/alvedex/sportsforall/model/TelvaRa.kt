/*
 * Carries one content item's fields, such as title, difficulty, duration, thumbnail and video, as
 * a Parcelable data class so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must write and read the fields in the same order and format, and CREATOR is
 * how Android rebuilds an instance from a Parcel.
 */
package com.alvedex.sportsforall.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TelvaRa(
    val id: Int?=0,
    val description: String?=null,
    val title: String?=null,
    val type: String?=null,
    val featured: Int?=0,
    val calorie: Int?=0,
    val difficulty: String?=null,
    val duration: String?=null,
    val thumbnail: String?=null,
    val video: String?=null,
    val shortVideo: Boolean?=false
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Int and Boolean
     * fields get a 0/1 presence flag, and Strings rely on writeString, which accepts null. For
     * example, id = null writes only 0, while id = 5 writes 1 and then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(type)
        if (featured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(featured)
        }
        if (calorie == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(calorie)
        }
        dest.writeString(difficulty)
        dest.writeString(duration)
        dest.writeString(thumbnail)
        dest.writeString(video)
        // true is written as flag 1 then value 1; the reader treats any nonzero value as true.
        if (shortVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shortVideo) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TelvaRa> {
            override fun createFromParcel(parcel: Parcel): TelvaRa {
                return TelvaRa(parcel)
            }

            override fun newArray(size: Int): Array<TelvaRa?> {
                return arrayOfNulls(size)
            }
        }
    }


}
