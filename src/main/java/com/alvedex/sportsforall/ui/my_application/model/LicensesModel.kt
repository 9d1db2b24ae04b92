/*
 * Carries one license record between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel and the Parcel constructor must visit the twelve fields in the same
 * order, and isExpired is the only non-string value, stored as an int.
 */
package com.alvedex.sportsforall.ui.my_application.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LicensesModel(
    var name: String,
    var profession: String,
    var dateOfBirth: String,
    var serialNo: String ,
    var company : String,
    var applicationUrl : String,
    var licensePdf : String,
    var isExpired: Boolean,
    var profileUrl: String,
    var issueDate : String,
    var expireDate: String,
    var sponsorName: String
) : Parcelable {
    // Written by hand (the Parcelize plugin is not on the build): fields in declaration order.
    constructor(p: Parcel) : this(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
            p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() == 1, p.readString()!!,
            p.readString()!!, p.readString()!!, p.readString()!!)

    /**
     * isExpired sits eighth, between licensePdf and profileUrl, so both string loops must keep
     * this split to line up with the constructor's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (s in listOf(name, profession, dateOfBirth, serialNo, company, applicationUrl, licensePdf)) dest.writeString(s)
        dest.writeInt(if (isExpired) 1 else 0)
        for (s in listOf(profileUrl, issueDate, expireDate, sponsorName)) dest.writeString(s)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LicensesModel> {
        override fun createFromParcel(p: Parcel) = LicensesModel(p)
        override fun newArray(size: Int): Array<LicensesModel?> = arrayOfNulls(size)
    }
}
