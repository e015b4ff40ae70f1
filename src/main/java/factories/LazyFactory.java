package factories;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.gulumulu.searchmaster.data.db.HistoryDatabase;
import com.gulumulu.searchmaster.data.db.SearchEnginesDatabase;
import com.gulumulu.searchmaster.data.db.SpeedDialDatabase;

/**
 * The app's database singletons, each built on first use for the application context (a new
 * application, as in each Robolectric test, gets new instances). ads.AdsSettings, c4.LazyFactory,
 * app.di.LazyFactory and app.network.SpeedDialRepository hand on here.
 */
public final class LazyFactory {
    private static Context owner;
    private static SpeedDialDatabase speedDial;
    private static HistoryDatabase history;
    private static SearchEnginesDatabase searchEngines;

    public static synchronized SpeedDialDatabase getSpeedDialDatabase(Context context) {
        check(context);
        if (speedDial == null) {
            speedDial = build(SpeedDialDatabase.class, "speed_dial_database");
        }
        return speedDial;
    }

    public static synchronized HistoryDatabase getHistoryDatabase(Context context) {
        check(context);
        if (history == null) {
            history = build(HistoryDatabase.class, "history_database");
        }
        return history;
    }

    public static synchronized SearchEnginesDatabase getSearchEnginesDatabase(Context context) {
        check(context);
        if (searchEngines == null) {
            searchEngines = build(SearchEnginesDatabase.class, "search_engines_database");
        }
        return searchEngines;
    }

    private static void check(Context context) {
        Context app = context.getApplicationContext();
        if (app != owner) {
            owner = app;
            speedDial = null;
            history = null;
            searchEngines = null;
        }
    }

    // Main-thread access is allowed: the speed-dial edit job runs on the main dispatcher.
    private static <T extends RoomDatabase> T build(Class<T> type, String name) {
        return Room.databaseBuilder(owner, type, name).allowMainThreadQueries().build();
    }
}
