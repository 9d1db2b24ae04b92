package com.alvedex.sportsforall.models.registeration

import android.os.Parcel
import android.os.Parcelable

/**
 * The sign-up answers, handed from step to step (gender, avatar, birth date, height, weight,
 * activity level) and sent by the account form. Gender is 1 (male) or 2 (female), 0 until chosen.
 */
data class RegistrationModel(
    var email: String = "",
    var name: String = "",
    var mobile: String = "",
    var password: String = "",
    var nationality: String = "",
    var gender: Int = 0,
    var image: String = "",
    var height: String = "",
    var weight: String = "",
    var dob: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(email, name, mobile, password, nationality).forEach(parcel::writeString)
        parcel.writeInt(gender)
        listOf(image, height, weight, dob).forEach(parcel::writeString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RegistrationModel> {
        override fun createFromParcel(parcel: Parcel): RegistrationModel {
            fun s() = parcel.readString() ?: ""
            return RegistrationModel(s(), s(), s(), s(), s(), parcel.readInt(), s(), s(), s(), s())
        }

        override fun newArray(size: Int): Array<RegistrationModel?> = arrayOfNulls(size)
    }
}
