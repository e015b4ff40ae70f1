/*
 * Coroutine body that creates an empty file at the given path and yields whether it was newly
 * made. create builds a fresh copy bound to a new continuation, invoke starts it at once, and
 * invokeSuspend does the work in one step.
 */
package app.browser.web;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public FileCreator(File file, Continuation completion) {
        super(2, completion);
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileCreator(this.file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileCreator)this.create( (CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed result passed in is rethrown before the file is touched.
            ResultKt.throwOnFailure(result);
            // createNewFile returns false if the file exists and throws IOException if its
            // directory is missing; the boolean is boxed as the result.
            return this.file.createNewFile();
        } catch (Throwable error) {
            // The checked IOException is rethrown unchanged to the awaiting caller.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
