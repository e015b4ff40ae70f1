/*
 * Runs as a coroutine body. invokeSuspend reaches the repository through the view model and gets
 * the DAO helper from the repository's database. It then makes the call between Room's begin,
 * mark-successful and end transaction steps. create copies the captured view model and speed dial
 * into a new instance for each continuation, and invoke runs that copy at once. Nothing in the
 * body suspends, so it finishes in a single step on the thread that runs it.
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
 * Coroutine body that removes one speed dial through the DAO's delete adapter (operation) in a
 * transaction.
 */
public final class DeleteSpeedDialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both fields are set once in the constructor and handed on unchanged by create.
     */
    public final SpeedDialViewModel viewModel;
    public final SpeedDial speedDial;

    public DeleteSpeedDialJob(SpeedDialViewModel speedDialViewModel, SpeedDial speedDial, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.viewModel = speedDialViewModel;
        this.speedDial = speedDial;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteSpeedDialJob(this.viewModel, this.speedDial, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh job and runs its body directly, returning unit whatever the body does.
        DeleteSpeedDialJob deleteSpeedDialJob = (DeleteSpeedDialJob) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deleteSpeedDialJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when resumed with a failure; invoke passes Unit, so that call goes on.
        ResultKt.throwOnFailure(obj);
        SpeedDialRepository repository = this.viewModel.getDatabase();
        // Dereferences the repository so a null one fails here, before any database work.
        repository.getClass();
        SpeedDial speedDial = this.speedDial;
        Intrinsics.checkNotNullParameter(speedDial, "speedDial");
        FragmentAnimationHelper fragmentAnimationHelper = ((SpeedDialDatabase) repository.database.getValue()).speedDialDao();
        RoomDatabase databaseHandle = (RoomDatabase) fragmentAnimationHelper.view;
        // Room rejects this blocking transaction if the thread is already inside a suspending one.
        databaseHandle.assertNotSuspendingTransaction();
        databaseHandle.beginTransaction();
        // The removal comes before setTransactionSuccessful(). If it throws, that is skipped, but finally
        // still calls endTransaction().
        try {
            ((q1.e_2) fragmentAnimationHelper.operation).e(speedDial);
            ((RoomDatabase) fragmentAnimationHelper.view).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) fragmentAnimationHelper.view).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
