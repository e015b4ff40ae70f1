package ads;

import android.content.Context;

import com.gulumulu.searchmaster.data.db.SearchEnginesDatabase;

/** The search-engines database singleton under the name ClearDatabasesCoroutine uses. */
public final class AdsSettings {
    public static SearchEnginesDatabase getSearchEnginesDatabase(Context context) {
        return factories.LazyFactory.getSearchEnginesDatabase(context);
    }
}
