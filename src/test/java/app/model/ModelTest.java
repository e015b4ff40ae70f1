/*
 * Checks that a JsonParser lambda builds a TimedReading from a JSON object and throws
 * JSONException on a missing required key. It also checks that SearchEngineConfig stores the
 * object it is given in its locale field unchanged.
 */
package app.model;

import static org.junit.Assert.*;

import f7.s_2;
import n0.r_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A JsonParser builds a TimedReading and reports malformed input; SearchEngineConfig keeps its ids. */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    @Test
    public void parserBuildsReadingsAndRejectsMalformedJson() throws Exception {
        r_2 source = new r_2();
        ReadingLabel label = new ReadingLabel();
        // getLong, getDouble and getInt throw JSONException when the key is absent, while
        // optDouble falls back to 0.
        JsonParser parser = (settings, json) -> new TimedReading(json.getLong("expires_at"), source, label,
                json.optDouble("low", 0), json.getDouble("high"), json.getInt("count"));
        TimedReading reading = parser.parse(null, new JSONObject("{\"expires_at\":5,\"high\":2.5,\"count\":3}"));
        assertEquals(5, reading.timestamp);
        assertSame(label, reading.label);
        // "low" is missing from the input, so it takes the 0 default.
        assertEquals(0, reading.low, 0);
        assertEquals(2.5, reading.high, 0);
        // Without "expires_at", getLong fails and the exception reaches the caller.
        assertThrows(JSONException.class, () -> parser.parse(null, new JSONObject("{\"high\":1}")));

        s_2 ids = new s_2();
        // The same instance passed to the constructor is returned, so no copy is made.
        assertSame(ids, new SearchEngineConfig("g", "Google", "https://g.example", null, ids, "US", "1", null, 1).locale);
    }
}
