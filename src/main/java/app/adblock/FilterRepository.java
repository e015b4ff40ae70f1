package app.adblock;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.m0_2;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import io.github.edsuns.adfilter.Filter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The filter state: the filters (filterMap), whether blocking is on (enabledState), the running
 * download and installation works (filterEnabled: WorkManager's infos of TAG_FILTER_WORK) and the
 * work id to filter id map, kept in the filter preferences.
 */
public final class FilterRepository {
    public static final String TAG_FILTER_WORK = "TAG_FILTER_WORK";
    public static final String TAG_INSTALLATION = "TAG_INSTALLATION";

    public final PreferenceStore preferences;
    public final ClientLoader clientLoader;
    public final WorkManager workManager;
    public final Lazy downloadIds = LazyKt.lazy(new FilterLazyLoader(this, 0)::invoke);
    public final Lazy filterMap = LazyKt.lazy(new FilterLazyLoader(this, 1)::invoke);
    public final Lazy enabledState = LazyKt.lazy(new FilterLazyLoader(this, 2)::invoke);
    public final g0_2 filterEnabled;
    public final m0_2 workIdsData;
    /** How many filters are loaded, published by DataManagerCallback kind 0. */
    public final MutableLiveData<Integer> enabledFilterCount = new MutableLiveData<>(0);
    /** How many requests were blocked. */
    public final MutableLiveData<Integer> blockedCount = new MutableLiveData<>(0);
    private final AtomicInteger blocked = new AtomicInteger();

    public FilterRepository(Context context, ClientLoader clientLoader) {
        this.preferences = new PreferenceStore(context);
        this.clientLoader = clientLoader;
        this.workManager = WorkManager.getInstance(context);
        this.workIdsData = new m0_2(workIds());
        this.filterEnabled = new g0_2(workManager.getWorkInfosByTagLiveData(TAG_FILTER_WORK));
    }

    public m0_2 filterData() {
        return (m0_2) filterMap.getValue();
    }

    /** The filters as the splash reads them: d() is the map filterData holds. */
    public FilterMap filterMap() {
        return new FilterMap();
    }

    public final class FilterMap {
        @SuppressWarnings("unchecked")
        public LinkedHashMap<String, Filter> d() {
            return (LinkedHashMap<String, Filter>) filterData().getValue();
        }
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> workIds() {
        return (HashMap<String, String>) downloadIds.getValue();
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(((MutableLiveData<?>) enabledState.getValue()).getValue());
    }

    /** Stores the filters, read back by FilterLazyLoader kind 1. */
    public void save() {
        preferences.sharedPreferences().edit().putString("filter_map", new Gson().toJson(filterData().getValue())).apply();
    }

    /** Counts one blocked request; callable from any thread. */
    public void countBlocked() {
        blockedCount.postValue(blocked.incrementAndGet());
    }
}
