// Stub: R8-merged Kotlin/AndroidX static helpers under a shrunk name; each short member hands on to
// the library (via app.runtime.KotlinRuntime): s/r/p/r0 = Intrinsics, q0/D = ResultKt, H = ViewBindings,
// K = Room CursorUtil, O = lifecycleScope, W = launch, a = CoroutineScope(), Y = listOf(vararg),
// c0 = HomeCommunicator.openNewTab, o0 = throwIndexOverflow, t0 = dp to px.
package e8;

import android.content.res.Resources;
import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.util.CursorUtil;

import java.util.List;

import app.home.HomeCommunicator;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class a_2 extends app.runtime.KotlinRuntime {
    public static void s(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void r(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void p(Object value) {
        checkNotNull(value);
    }

    public static void r0(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void q0(Object result) {
        throwOnFailure(result);
    }

    public static Object D(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static View H(View root, int id) {
        return findChildViewById(root, id);
    }

    public static int K(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static LifecycleCoroutineScope O(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static Job W(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return createScope(context);
    }

    @SafeVarargs
    public static <T> List<T> Y(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static void c0(HomeCommunicator communicator) {
        communicator.openNewTab();
    }

    public static void o0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int t0(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
