package c4;

import android.content.Context;

import com.gulumulu.searchmaster.data.db.SearchEnginesDatabase;

/** The search-engines database singleton under the name ContextValueProvider uses. */
public final class LazyFactory {
    public static SearchEnginesDatabase create(Context context) {
        return factories.LazyFactory.getSearchEnginesDatabase(context);
    }
}
