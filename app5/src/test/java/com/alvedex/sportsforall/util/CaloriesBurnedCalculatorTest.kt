/*
 * Checks two properties of `calculateEnergyExpenditure` for one fixed set of body arguments: a
 * missing birth date gives zero, and the same pace kept twice as long gives twice the energy.
 */
package com.alvedex.sportsforall.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class CaloriesBurnedCalculatorTest {

    /**
     * A birth date 30 years before the run, so the age the calculator uses stays the same whenever
     * the test runs.
     */
    private val dob = Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.time

    private fun walk(seconds: Int, steps: Int, birth: java.util.Date? = dob) =
        CaloriesBurnedCalculator.calculateEnergyExpenditure(1.8f, birth, 80f, 0, seconds, steps, 0.75f)

    @Test
    fun noDateOfBirthBurnsNothing() {
        // 1800 seconds and 3000 steps would burn energy with a birth date; without one the result
        // is exactly 0.
        assertEquals(0f, walk(1800, 3000, null))
    }

    @Test
    fun samePaceForTwiceTheTimeBurnsTwice() {
        val half = walk(1800, 3000)
        assertTrue(half > 0f)
        // 3600 s and 6000 steps is the same pace as 1800 s and 3000 steps, so the result must be
        // double within 0.001.
        assertEquals(2 * half, walk(3600, 6000), 1e-3f)
    }
}
