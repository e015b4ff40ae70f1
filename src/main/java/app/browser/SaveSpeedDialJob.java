/*
 * Writes one speed dial as a coroutine body; SpeedDialViewModel.saveSpeedDial launches it on the
 * IO dispatcher. invokeSuspend reaches the repository through the view model and gets the DAO
 * helper from its database. It hands the dial to the helper's container object inside a blocking
 * Room transaction. create copies the captured view model and dial for each continuation, and
 * invoke runs the copy at once.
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

public final class SaveSpeedDialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor and handed on unchanged by create.
     */
    public final SpeedDialViewModel viewModel;
    public final SpeedDial speedDial;

    public SaveSpeedDialJob(SpeedDialViewModel speedDialViewModel, SpeedDial speedDial, Continuation continuation) {
        super(2, continuation);
        this.viewModel = speedDialViewModel;
        this.speedDial = speedDial;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSpeedDialJob(this.viewModel, this.speedDial, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh job and runs its body directly, returning unit whatever the body does.
        SaveSpeedDialJob saveSpeedDialJob = (SaveSpeedDialJob) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveSpeedDialJob.invokeSuspend(unit);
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
        // The write comes before setTransactionSuccessful(). If the write throws, that is skipped, but
        // finally still calls endTransaction().
        try {
            ((q1.e_2) fragmentAnimationHelper.container).f(speedDial);
            ((RoomDatabase) fragmentAnimationHelper.view).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) fragmentAnimationHelper.view).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
