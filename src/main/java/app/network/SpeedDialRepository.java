package app.network;

import android.app.Application;

import com.gulumulu.searchmaster.data.db.SpeedDialDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The speed-dial repository of SpeedDialViewModel: its database, opened on first use. */
public final class SpeedDialRepository {
    public final Lazy<SpeedDialDatabase> database;

    public SpeedDialRepository(Application application) {
        database = LazyKt.lazy(() -> factories.LazyFactory.getSpeedDialDatabase(application));
    }
}
