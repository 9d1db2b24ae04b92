/*
 * Checks that WaterConsumption comes back unchanged after a Parcel round trip, null fields
 * included. The comparison relies on the class's own equals.
 */
package com.alvedex.sportsforall.health.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application keeps the program's own application class from starting for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaterConsumptionTest {
    /** The run's stubs server, started (backend.url set) before the program's first request. */
    @org.junit.BeforeClass
    public static void backendUrl() {
        com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }


    private static WaterConsumption roundTrip(WaterConsumption in) {
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // Rewinding to the start lets createFromParcel read what writeToParcel just wrote.
        parcel.setDataPosition(0);
        return WaterConsumption.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void parcelKeepsMissingValuesMissing() {
        // All three fields are null, and they must come back null, not as default values.
        WaterConsumption empty = new WaterConsumption(null, null, null);
        assertEquals(empty, roundTrip(empty));
        WaterConsumption sip = new WaterConsumption(7, 250, "2026-12-17 08:00");
        assertEquals(sip, roundTrip(sip));
    }
}
