package app.adblock;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;

/** The filter preferences: filter_map, filter_enabled and download_filter_id_map. */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("io.github.edsuns.filter", Context.MODE_PRIVATE);
    }

    public SharedPreferences sharedPreferences() {
        return preferences;
    }

    public SharedPreferences storage() {
        return preferences;
    }

    /** Work id to filter id, read back by FilterLazyLoader kind 0. */
    public void saveWorkIds(Map<String, String> workIds) {
        preferences.edit().putString("download_filter_id_map", new Gson().toJson(workIds)).apply();
    }
}
