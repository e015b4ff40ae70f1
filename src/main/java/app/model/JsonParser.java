/*
 * Contract for turning a JSON object, read with ads settings, into a TimedReading.
 */
package app.model;

import d4.AdsSettings;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    TimedReading parse(AdsSettings adsSettings, JSONObject json) throws JSONException;
}
