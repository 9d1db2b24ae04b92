/*
 * Checks the rules of JsonFieldReaders on one JSON object. readString returns text fields, returns
 * numbers only when its flag is true, and returns null for JSON null or a missing key. readInt
 * reads a numeric string and gives null for other text, and readDouble gives null for JSON null.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonFieldReadersTest {
    /** The run's stubs server, started (backend.url set) before the program's first request. */
    @org.junit.BeforeClass
    public static void backendUrl() {
        com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }

    @Test
    public void missingOrNullFieldsReadAsNullAndNumbersAsTextOnlyWhenAsked() throws Exception {
        JSONObject json = new JSONObject("{\"user_id\": 42, \"name\": \"Sara\", \"gone\": null, \"steps\": \"12\", \"distance\": 1.5}");
        assertEquals("Sara", JsonFieldReaders.readString(json, "name", false));
        // user_id holds the number 42, so without the flag it is not read as text; with the flag,
        // it reads as "42".
        assertNull(JsonFieldReaders.readString(json, "user_id", false));
        assertEquals("42", JsonFieldReaders.readString(json, "user_id", true));
        assertNull(JsonFieldReaders.readString(json, "gone", true));
        assertNull(JsonFieldReaders.readString(json, "absent", true));
        // steps is the string "12", read as the Integer 12.
        assertEquals(Integer.valueOf(12), JsonFieldReaders.readInt(json, "steps"));
        assertNull(JsonFieldReaders.readInt(json, "name"));
        assertEquals(Double.valueOf(1.5), JsonFieldReaders.readDouble(json, "distance"));
        assertNull(JsonFieldReaders.readDouble(json, "gone"));
    }
}
