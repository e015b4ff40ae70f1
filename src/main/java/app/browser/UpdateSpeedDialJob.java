/*
 * Runs as a coroutine body. invokeSuspend reaches the repository through the view model and gets
 * the DAO helper from its database. It makes the call inside a blocking Room transaction and
 * returns Unit. create copies the captured view model and dial into a new instance for each
 * continuation. invoke runs that copy at once, so the body finishes in one step on the calling
 * thread.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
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
public final class UpdateSpeedDialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor and passed on unchanged by create.
     */
    public final SpeedDialViewModel viewModel;
    public final SpeedDial speedDial;

    public UpdateSpeedDialJob(SpeedDialViewModel speedDialViewModel, SpeedDial speedDial, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.viewModel = speedDialViewModel;
        this.speedDial = speedDial;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSpeedDialJob(this.viewModel, this.speedDial, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh job and runs its body directly, returning unit whatever the body does.
        UpdateSpeedDialJob updateSpeedDialJob = (UpdateSpeedDialJob) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateSpeedDialJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when resumed with a failure; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        SpeedDialRepository repository = this.viewModel.getDatabase();
        // Dereferences the repository so a null one fails before the database is touched.
        repository.getClass();
        SpeedDial speedDial = this.speedDial;
        Intrinsics.checkNotNullParameter(speedDial, "speedDial");
        FragmentAnimationHelper fragmentAnimationHelper = ((SpeedDialDatabase) repository.database.getValue()).speedDialDao();
        RoomDatabase databaseHandle = (RoomDatabase) fragmentAnimationHelper.view;
        // Room rejects this blocking transaction if the thread is already inside a suspending one.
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
