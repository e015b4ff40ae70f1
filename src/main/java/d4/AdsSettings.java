package d4;

import android.content.Context;

import com.gulumulu.searchmaster.data.db.HistoryDatabase;

/** The history database singleton under the name ContextValueProvider (variant 0) uses. */
public final class AdsSettings {
    public static HistoryDatabase getInstance(Context context) {
        return factories.LazyFactory.getHistoryDatabase(context);
    }
}
