/*
 * Coroutine body that sets the checked state of the switch held in the given binding to the stored
 * Boolean; invoke builds a fresh instance through create and runs invokeSuspend with Unit.
 */
package ui.settings.listeners;

import android.widget.Switch;

import com.google.android.gms.internal.ads.p70;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SwitchCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final p70 binding;
    public final Boolean checked;

    public SwitchCheckCoroutine(p70 binding, Boolean checked, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.checked = checked;
    }

    @Override
    public final Continuation create(Object create, Continuation completion) {
        return new SwitchCheckCoroutine(binding, checked, completion);
    }

    @Override
    public final Object invoke(Object m1, Object m2) {
        return ((SwitchCheckCoroutine) create((CoroutineScope) m1, (Continuation) m2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // After any failure in $result is rethrown, the Boolean is unboxed for setChecked, so a
        // null checked value throws a NullPointerException.
        ResultKt.throwOnFailure($result);
        ((Switch) binding.f).setChecked(checked);
        return Unit.INSTANCE;
    }
}
