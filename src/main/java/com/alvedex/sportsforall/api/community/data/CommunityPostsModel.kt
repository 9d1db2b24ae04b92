/*
 * Holds one community post and writes it to an Android Parcel so it can be passed between
 * components. The private Parcel constructor rebuilds it by reading the fields back in the same
 * order. Only id is a nullable Int, so only id gets a presence marker, while the six strings rely
 * on writeString and readString to carry null themselves.
 */
package com.alvedex.sportsforall.api.community.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommunityPostsModel(
    val id: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val image: String? = null,
    val created_by: String? = null,
    val user_image: String? = null,
    val date: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CommunityPostsModel> {
        override fun createFromParcel(parcel: Parcel): CommunityPostsModel {
            return CommunityPostsModel(parcel)
        }

        override fun newArray(size: Int): Array<CommunityPostsModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Read order must mirror writeToParcel. A missing id is restored as null, so a
     * null id comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 1) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An id of 12 is written as 1 then 12, while a null id is written as a single 0 with nothing
     * after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(image)
        dest.writeString(created_by)
        dest.writeString(user_image)
        dest.writeString(date)
    }
}
