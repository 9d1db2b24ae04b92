/*
 * Passes a two-sided step challenge between Android components through a Parcel. writeToParcel
 * emits the fourteen values in constructor order, and CREATOR reads them back in that same
 * sequence. Adding or reordering a property means changing both together.
 */
package com.alvedex.sportsforall.ui.my_challenge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Each side has its own winner flag, so both or neither may be true. Only these constructor properties
 * are written to a parcel.
 */
@Keep
data class MyChallengeData(
    val id: Int,
    val name: String,
    val targetSteps: Int,
    val days: Int,
    val ownerUserId: Int,
    val ownerName: String,
    val ownerProfileImage: String,
    val isWinnerOwner: Boolean,
    val ownerSteps: Int,
    val opponentUserId: Int,
    val opponentName: String,
    val opponentProfileImage: String,
    val isWinnerOpponent: Boolean,
    val stepsOpponent: Int,
): Parcelable {
    override fun describeContents() = 0

    /**
     * Booleans go out as ints, 1 for true and 0 for false, in the eighth and thirteenth of the
     * fourteen slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id); dest.writeString(name); dest.writeInt(targetSteps); dest.writeInt(days)
        dest.writeInt(ownerUserId); dest.writeString(ownerName); dest.writeString(ownerProfileImage)
        dest.writeInt(if (isWinnerOwner) 1 else 0); dest.writeInt(ownerSteps); dest.writeInt(opponentUserId)
        dest.writeString(opponentName); dest.writeString(opponentProfileImage)
        dest.writeInt(if (isWinnerOpponent) 1 else 0); dest.writeInt(stepsOpponent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyChallengeData> {
            // Each readString is forced non-null with !!, so a null string in any of the three
            // string slots throws instead of building the object.
            override fun createFromParcel(p: Parcel) = MyChallengeData(
                p.readInt(), p.readString()!!, p.readInt(), p.readInt(), p.readInt(), p.readString()!!, p.readString()!!,
                p.readInt() != 0, p.readInt(), p.readInt(), p.readString()!!, p.readString()!!, p.readInt() != 0, p.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<MyChallengeData>(size)
        }
    }
}
