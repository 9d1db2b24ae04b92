/*
 * Holds one community search result and flattens it into an Android Parcel. The private Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them. The two
 * nullable ints and the joined flag each get a presence marker (1 followed by the value, or 0
 * alone), while the five strings are written as they are.
 */
package com.alvedex.sportsforall.api.community.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class CommunitySearchModel(
    val id: Int? = null,
    val members_count: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val location: String? = null,
    val logo: String? = null,
    var joined: Boolean? = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommunitySearchModel> {
        override fun createFromParcel(parcel: Parcel): CommunitySearchModel {
            return CommunitySearchModel(parcel)
        }

        override fun newArray(size: Int): Array<CommunitySearchModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reading any marker, value or string out of writeToParcel's order would shift every later
     * read onto the wrong field.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 1) parcel.readInt() else null,
        if (parcel.readInt() == 1) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 1) parcel.readInt() == 1 else null

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (members_count == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(members_count)
        }

        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(location)
        dest.writeString(logo)

        // A true joined is written as 1,1 and a false one as 1,0, while only null writes a single
        // 0.
        if (joined == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (joined == true) 1 else 0)
        }
    }

}
