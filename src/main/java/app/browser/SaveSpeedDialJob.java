package app.browser;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.gulumulu.searchmaster.data.db.SpeedDialDatabase;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import app.dao.FragmentAnimationHelper;
import app.network.SpeedDialRepository;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that inserts one speed dial in a transaction. The view model supplies the
 * repository.
 */
public final class SaveSpeedDialJob extends j9.g_2 implements o9.p_2 {
    public final SpeedDialViewModel viewModel;
    public final SpeedDial speedDial;

    public SaveSpeedDialJob(SpeedDialViewModel speedDialViewModel, SpeedDial speedDial, Continuation continuation) {
        super(2, continuation);
        this.viewModel = speedDialViewModel;
        this.speedDial = speedDial;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SaveSpeedDialJob(this.viewModel, this.speedDial, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g builds a fresh job and runs its body directly, returning unit whatever the body does.
        SaveSpeedDialJob saveSpeedDialJob = (SaveSpeedDialJob) a((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = d9.m_2.a;
        saveSpeedDialJob.l(unit);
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
        q1.d0_2 databaseHandle = (q1.d0_2) fragmentAnimationHelper.view;
        databaseHandle.b();
        databaseHandle.c();
        // The write comes before l(). If the write throws, l() is skipped, but finally still calls
        // j().
        try {
            ((q1.e_2) fragmentAnimationHelper.container).f(speedDial);
            ((q1.d0_2) fragmentAnimationHelper.view).l();
        } finally {
            ((q1.d0_2) fragmentAnimationHelper.view).j();
        }
        return d9.m_2.a;
    }
}
