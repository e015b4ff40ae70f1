/*
 * View model backing the speed dial screen. The repository is built by DependencyProvider mode 0
 * behind kotlin lazy, so the first getDatabase call creates it and later calls share it.
 * saveSpeedDial runs SaveSpeedDialJob off the main thread. observeSpeedDials and getSpeedDials
 * hand out Room LiveData over the SpeedDial table, and getState exposes the search categories
 * through a cached State.
 */
package app.browser;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.m0_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.gulumulu.searchmaster.data.db.SpeedDialDatabase;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import app.dao.FragmentAnimationHelper;
import app.data.dao.MultiTask;
import app.network.SpeedDialRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SpeedDialViewModel extends AndroidViewModel {
    public final kotlin.Lazy repository;
    public final m0_2 enabledState;
    public final m0_2 enabledStateLive;

    public SpeedDialViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        DependencyProvider provider = new DependencyProvider(application, 0);
        repository = kotlin.LazyKt.lazy(provider);
        enabledState = new m0_2(Boolean.TRUE);
        // enabledStateLive refers to the same object as enabledState, which starts at TRUE.
        enabledStateLive = enabledState;
    }

    public final void saveSpeedDial(SpeedDial speedDial) {
        // Each call creates a new scope on the IO dispatcher, so the job is not tied to this view
        // model and is not cancelled when it is cleared.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSpeedDialJob(this, speedDial, null));
    }

    public final SpeedDialRepository getDatabase() {
        return (SpeedDialRepository) repository.getValue();
    }

    public final LiveData observeSpeedDials() {
        FragmentAnimationHelper helper = ((SpeedDialDatabase) getDatabase().database.getValue()).speedDialDao();
        helper.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from SpeedDial", 0);
        // Room's LiveData reruns the query through MultiTask(12, helper, query) while observed,
        // and again whenever the SpeedDial table changes; false means the query runs outside a
        // transaction.
        return ((RoomDatabase) helper.view).getInvalidationTracker().createLiveData(new String[]{"SpeedDial"}, false, new MultiTask(12, helper, query));
    }

    /** False while a Google page is shown (BrowserWebViewClient); HomeActivity shows its frame on the others. */
    public final MutableLiveData nonGooglePage = new MutableLiveData(Boolean.TRUE);
    private State state;

    /** The speed dials, following the database. */
    public final LiveData getSpeedDials() {
        // Each call builds a new LiveData, so observers get separate queries.
        return observeSpeedDials();
    }

    /** The search categories with their engines, for the editor's spinners. */
    public final State getState() {
        // Built on the first call and reused after, so every caller shares one categories
        // LiveData.
        if (state == null) {
            state = new State(factories.LazyFactory.getSearchEnginesDatabase(getApplication()).getCategoriesWithEngines());
        }
        return state;
    }

    public static final class State {
        private final LiveData liveData;

        State(LiveData liveData) {
            this.liveData = liveData;
        }

        public LiveData getLiveData() {
            return liveData;
        }
    }
}
