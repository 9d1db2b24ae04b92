/*
 * Bundles a daily water goal, the list of available sips and the latest consumption record, and
 * parcels the nested objects inline. It calls their writeToParcel and CREATOR.createFromParcel
 * directly in a shared order, so no class names are stored. Their layouts must therefore stay in
 * step with this file.
 */
package com.alvedex.sportsforall.health.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WaterSipData(
    var waterDailyGoal: Int? = 0,
    var availableSips: List<SipsData>? = null,
    var waterConsumption: WaterConsumption? = null
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val waterDailyGoal = this.waterDailyGoal
        if (waterDailyGoal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(waterDailyGoal)
        }
        val availableSips = this.availableSips
        if (availableSips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is stored as its size followed by each element. For example, two sips give
            // 1, 2, then both sips' fields.
            parcel.writeInt(availableSips.size)
            for (sip in availableSips) {
                sip.writeToParcel(parcel, flags)
            }
        }
        val waterConsumption = this.waterConsumption
        if (waterConsumption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            waterConsumption.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterSipData> {
        override fun createFromParcel(parcel: Parcel): WaterSipData = parcel.let {
            val waterDailyGoal = if (it.readInt() == 0) null else it.readInt()
            // A zero flag gives null, while flag 1 with size 0 gives an empty list. This keeps
            // null and empty as different values after the round trip.
            val availableSips = if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                val sips = ArrayList<SipsData>(size)
                repeat(size) { _ -> sips.add(SipsData.createFromParcel(it)) }
                sips
            }
            val waterConsumption = if (it.readInt() == 0) null else WaterConsumption.createFromParcel(it)
            WaterSipData (
                waterDailyGoal, availableSips, waterConsumption
            )
        }

        override fun newArray(size: Int): Array<WaterSipData?> {
            return arrayOfNulls(size)
        }
    }


}
