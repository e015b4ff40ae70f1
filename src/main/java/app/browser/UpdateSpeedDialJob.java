package app.browser;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;

import com.gulumulu.searchmaster.data.db.SpeedDialDatabase;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import app.dao.FragmentAnimationHelper;
import app.network.SpeedDialRepository;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that applies one speed dial through the DAO's update adapter (fragment) in a
 * transaction.
 */
public final class UpdateSpeedDialJob extends j9.g_2 implements o9.p_2 {
    public final SpeedDialViewModel viewModel;
    public final SpeedDial speedDial;

    public UpdateSpeedDialJob(SpeedDialViewModel speedDialViewModel, SpeedDial speedDial, Continuation continuation) {
        super(2, continuation);
        this.viewModel = speedDialViewModel;
        this.speedDial = speedDial;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new UpdateSpeedDialJob(this.viewModel, this.speedDial, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g builds a fresh job and runs its body directly, returning unit whatever the body does.
        UpdateSpeedDialJob updateSpeedDialJob = (UpdateSpeedDialJob) a((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateSpeedDialJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedDialRepository repository = this.viewModel.getDatabase();
        repository.getClass();
        SpeedDial speedDial = this.speedDial;
        Intrinsics.checkNotNullParameter(speedDial, "speedDial");
        FragmentAnimationHelper fragmentAnimationHelper = ((SpeedDialDatabase) repository.database.getValue()).speedDialDao();
        RoomDatabase databaseHandle = (RoomDatabase) fragmentAnimationHelper.view;
        databaseHandle.assertNotSuspendingTransaction();
        databaseHandle.beginTransaction();
        // The change comes before setTransactionSuccessful(). If it throws, that is skipped, but finally
        // still calls endTransaction().
        try {
            ((q1.e_2) fragmentAnimationHelper.fragment).e(speedDial);
            ((RoomDatabase) fragmentAnimationHelper.view).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) fragmentAnimationHelper.view).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
