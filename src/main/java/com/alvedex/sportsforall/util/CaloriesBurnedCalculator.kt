/*
 * Estimates the energy spent walking from steps, stride, duration and body data.
 * calculateEnergyExpenditure works out age from the birth date, then a resting rate from sex,
 * weight, height and age, and turns that into a per-kilogram-per-minute figure. Steps and stride
 * give distance and speed, and speed picks a MET value. The result is the MET-based uptake divided
 * by the resting figure, times hours and weight. A null birth date returns 0.
 */
package com.alvedex.sportsforall.util

import androidx.annotation.IntDef
import java.util.Calendar
import java.util.Date
import kotlin.annotation.AnnotationRetention

object CaloriesBurnedCalculator {

    /**
     * @param height Height of Entity
     * @param age Age of Entity
     * @param weight Weight of Entity
     * @param gender Gender of Entity
     * @param durationInSeconds Duration of Workout
     * @param stepsTaken Steps Taken of Workout
     * @param strideLengthInMetres Stride Length in Metres of Entity
     */
    fun calculateEnergyExpenditure(
        height: Float,
        age: Date?,
        weight: Float,
        gender: Int,
        durationInSeconds: Int,
        stepsTaken: Int,
        strideLengthInMetres: Float
    ): Float {
        // Height is expected in metres, since it is multiplied by 100 before use. A birth date
        // after now makes the age step throw IllegalArgumentException.
        if (age != null) {

            // Compute RMR
            val rmr = harrisBenedictRmr(gender, weight, getAgeFromDateOfBirth(age), convertMetresToCentimetre(height))
            // Compute V02max in ml/Kmin
            val vo2MaxInMlKMin = convertKilocaloriesToMlKmin(rmr, weight)
            // Distance
            val distanceKM = calculateDistanceTravelledInKM(stepsTaken, strideLengthInMetres)

            // Speed in mph
            val distanceMiles = distanceKM * 0.621371f
            val durationInHrs = durationInSeconds / 3600f
            // Example: 1000 steps at 0.8 m is 0.8 km, about 0.497 miles, and 600 s is 1/6 hour, so
            // the speed is about 2.98 mph, which maps to MET 3.5. Zero duration makes the speed
            // infinite, or NaN when the distance is also zero.
            val speedInMph = distanceMiles / durationInHrs

            // Compute MET
            val met = getMetForActivity(speedInMph)
            // calculate VO2 from MET
            val vo2 = 3.5f * met
            // calculate ratio of VO2 Utilized and VO2max
            val ratioVo2UtilVo2Max = vo2 / vo2MaxInMlKMin

            return ratioVo2UtilVo2Max * durationInHrs * weight
        }

        return 0f
    }

    private fun getAgeFromDateOfBirth(dob: Date): Float {
        var dobDate = Calendar.getInstance()
        var today = Calendar.getInstance()
        dobDate.time = dob

        if (dobDate.after(today)) {
            throw IllegalArgumentException("Can't be born in the future")
        }

        var year1 = today.get(Calendar.YEAR)
        var year2 = dobDate.get(Calendar.YEAR)
        // Starts from the difference in years and subtracts one when this year's birthday has not
        // yet come, checking month first and then day of month.
        var age = year1 - year2

        // Get Month of Each
        var month1 = today.get(Calendar.MONTH)
        var month2 = dobDate.get(Calendar.MONTH)

        // If Month of Date of Birth Is Later Than the Current Month
        if (month2 > month1) {
            age--
        } else if (month1 == month2) {
            var day1 = today.get(Calendar.DAY_OF_MONTH)
            var day2 = dobDate.get(Calendar.DAY_OF_MONTH)

            if (day2 > day1) {
                age--
            }
        }

        return age.toFloat()
    }


    private fun getMetForActivity(speedInMph: Float): Float {
        // The bands cover every finite and infinite speed, so the else branch is reached only for
        // NaN, such as zero distance over zero time.
        return when {
            speedInMph < 2f -> {
                2.0f
            }
            speedInMph == 2.0f -> {
                2.8f
            }
            speedInMph > 2.0f && speedInMph <= 2.7f -> {
                3.0f
            }
            speedInMph > 2.7f && speedInMph <= 3.3f -> {
                3.5f
            }
            speedInMph > 3.3f && speedInMph <= 3.5f -> {
                4.3f
            }
            speedInMph > 3.5f && speedInMph <= 4.0f -> {
                5.0f
            }
            speedInMph > 4.0f && speedInMph <= 4.5f -> {
                7.0f
            }
            speedInMph > 4.5f && speedInMph <= 5.0f -> {
                8.3f
            }
            speedInMph > 5.0f -> {
                9.8f
            }
            else -> {
                0f
            }
        }
    }

    private fun calculateDistanceTravelledInKM(stepsTaken: Int, entityStrideLength: Float): Float {
        return (stepsTaken * entityStrideLength / 1000)
    }

    private fun convertKilocaloriesToMlKmin(kilocalories: Float, weightKgs: Float): Float {
        // Divides a daily figure by 1440 minutes, then by 5 and by weight, and scales the result
        // by 1000.
        return ((kilocalories / 1440f) / 5f) / weightKgs * 1000
    }

    private fun convertMetresToCentimetre(metres: Float): Float {
        return metres * 100
    }

    private fun harrisBenedictRmr(@Gender gender: Int, weightKg: Float, age: Float, heightCm: Float): Float {
        val wm: Float
        val hm: Float
        val am: Float

        // Any value other than FEMALE, not only MALE, uses the second set of coefficients.
        if (gender == Gender.FEMALE) {
            wm = 9.5634f
            hm = 1.8496f
            am = 4.6756f
            return 655.0955f + (wm * weightKg) + (hm * heightCm) - (am * age)

        } else {
            wm = 13.7516f
            hm = 5.0033f
            am = 6.7550f
            return 66.4730f + (wm * weightKg) + (hm * heightCm) - (am * age)
        }
    }


    @IntDef(Gender.FEMALE, Gender.MALE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Gender {
        companion object {
            const val FEMALE = 0
            const val MALE = 1
        }
    }
}
