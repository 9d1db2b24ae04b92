/*
 * Carries one community event's details and flattens them into an Android Parcel so the object can
 * move between components. writeToParcel and the private Parcel constructor must handle the fields
 * in the same order: id and the two counts, then five strings, then the two flags, then date. Each
 * nullable Int or Boolean is written as a presence marker followed by its value only when present,
 * while strings go straight through writeString.
 */
package com.alvedex.sportsforall.api.community.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommunityEventsModel(
    val id: Int? = null,
    val members_count: Int? = null,
    val posts_count: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val location: String? = null,
    val logo: String? = null,
    var joined: Boolean? = false,
    var community_admin: Boolean? = false,
    var date: String? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcel
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CommunityEventsModel> {
        override fun createFromParcel(parcel: Parcel): CommunityEventsModel {
            return CommunityEventsModel(parcel)
        }

        override fun newArray(size: Int): Array<CommunityEventsModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads a marker first and takes a second int only when the marker is 1; for example, markers
     * 1,1 restore joined as true, and a lone 0 restores null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 1) parcel.readInt() else null,
        if (parcel.readInt() == 1) parcel.readInt() else null,
        if (parcel.readInt() == 1) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 1) parcel.readInt() == 1 else null,
        if (parcel.readInt() == 1) parcel.readInt() == 1 else null,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An id of 7 is written as 1 then 7, and a null id as a single 0, so the reader knows whether
     * a value follows.
     */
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

        if (posts_count == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(posts_count)
        }

        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(location)
        dest.writeString(logo)

        if (joined == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (joined == true) 1 else 0)
        }

        if (community_admin == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (community_admin == true) 1 else 0)
        }
        // Written last, so the constructor must read it last.
        dest.writeString(date)
    }

}
