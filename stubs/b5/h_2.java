// Stub: two R8-merged library statics under one shrunk name: g = fragment-ktx createViewModelLazy,
// p = Room DBUtil.query (through dbutil.CursorFactory).
package b5;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModelLazy g(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }

    public static Cursor p(q1.d0_2 db, q1.g0_2 query, boolean maybeCopy) {
        return dbutil.CursorFactory.query(db, query, maybeCopy);
    }
}
