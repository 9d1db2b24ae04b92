/*
 * Holds one application history record as a Parcelable. The Parcel constructor reads fields back
 * in exactly the order writeToParcel writes them, and CREATOR hands that constructor to the
 * framework, so both lists must change together.
 */
package com.alvedex.sportsforall.ui.my_application.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ApplicationHistoryModel(
    var applicationId: String,
    var profession: String,
    var statusMessage: String,
    var createdAt: String,
    var lastUpdatedAt: String,
    var applicationType: Int,
    var applicationUrl: String,
    var statusId: Int,
    var company: String,
    var profileUrl: String,
    var issueDate: String,
    var expireDate: String,
    var sponsorName: String,
    var dateOfBirth: String,
    var serialNo: String,
    var name: String,
    var isExpired: Boolean,
    var licensePdf: String,
    var location: String,
    var qid: String
) : Parcelable {
    /**
     * Each readString is forced non-null with !!, so a null string in the parcel throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() == 1,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    /**
     * Values carry no names or tags, so reordering lines here but not in the constructor puts
     * values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(applicationId)
            writeString(profession)
            writeString(statusMessage)
            writeString(createdAt)
            writeString(lastUpdatedAt)
            writeInt(applicationType)
            writeString(applicationUrl)
            writeInt(statusId)
            writeString(company)
            writeString(profileUrl)
            writeString(issueDate)
            writeString(expireDate)
            writeString(sponsorName)
            writeString(dateOfBirth)
            writeString(serialNo)
            writeString(name)
            // True is stored as 1 and false as 0; the constructor maps 1 back to true and any
            // other int to false.
            writeInt(if (isExpired) 1 else 0)
            writeString(licensePdf)
            writeString(location)
            writeString(qid)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationHistoryModel> = object : Parcelable.Creator<ApplicationHistoryModel> {
            override fun createFromParcel(parcel: Parcel): ApplicationHistoryModel = ApplicationHistoryModel(parcel)

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<ApplicationHistoryModel?> = arrayOfNulls(size)
        }
    }

}
