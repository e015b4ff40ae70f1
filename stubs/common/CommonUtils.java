// Stub: made-up name for Kotlin Intrinsics + kotlin.io ByteStreamsKt.copyTo + the "open new tab" helper (= e8.a_2.c0).
package common;

import java.io.InputStream;
import java.io.OutputStream;

import app.home.HomeCommunicator;
import kotlin.io.ByteStreamsKt;

public final class CommonUtils extends app.runtime.KotlinRuntime {
    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static long copyTo(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static void openNewTab(HomeCommunicator communicator) {
        communicator.openNewTab();
    }
}
