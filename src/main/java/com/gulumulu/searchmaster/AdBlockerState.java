package com.gulumulu.searchmaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The ad blocker's on/off state (Application.appEvents / Application.adBlockerState): a LiveData
 * the tabs observe, kept in the app's preferences across runs. On by default.
 */
public class AdBlockerState extends MutableLiveData<Boolean> {
    static final String KEY = "ad_blocker_enabled";
    private final SharedPreferences preferences;

    public AdBlockerState(Context context) {
        super(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(KEY, true));
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Sets and stores the state; safe from any thread. */
    public void update(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(enabled);
        } else {
            postValue(enabled);
        }
    }
}
