/*
 * Runs three coroutine helpers against a real Coil ImageLoader. A request for a ColorDrawable
 * succeeds, and one for a nonexistent file fails with FileNotFoundException. request and
 * requestAndDownload return the result, even an ErrorResult. fetchCheck returns Unit on success
 * and throws the error's throwable on failure.
 */
package work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import coil.ImageLoader;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import source.FilterSource;

/** fetchCheck, requestAndDownload and request run their request through the image loader. */
@RunWith(RobolectricTestRunner.class)
public class WorkHelpersTest {
    /** Runs a suspend call off the main thread while the main looper serves the loader. */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Throwable {
        // runBlocking runs on a worker thread so that this thread can keep idling the main looper,
        // which the loader needs in order to finish. Polling every 5 ms stops once the future is
        // done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Object> result = executor.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        executor.shutdown();
        try {
            return result.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    @Test
    public void helpersRunRequests() throws Throwable {
        Context context = ApplicationProvider.getApplicationContext();
        ImageLoader loader = new ImageLoader.Builder(context).build();
        FilterWorkRunner runner = new FilterWorkRunner(loader);
        // The in-memory drawable request is expected to succeed, and the nonexistent file to fail.
        ImageRequest present = new ImageRequest.Builder(context).data(new ColorDrawable(Color.RED)).build();
        ImageRequest missing = new ImageRequest.Builder(context).data(new File("/no/such/list.png")).build();

        assertTrue(run((scope, c) -> FilterSourceCoroutineKt.request(new FilterSource(loader), present, c)) instanceof SuccessResult);
        assertEquals(Unit.INSTANCE, run((scope, c) -> FilterFetchCheckCoroutineKt.fetchCheck(runner, present, c)));
        // requestAndDownload hands back the ErrorResult instead of throwing, so its throwable can
        // be checked.
        ErrorResult error = (ErrorResult) run((scope, c) -> FilterFetchCoroutineKt.requestAndDownload(runner, missing, c));
        assertTrue(error.getThrowable() instanceof FileNotFoundException);
        assertThrows("fetchCheck rethrows the error", FileNotFoundException.class,
                () -> run((scope, c) -> FilterFetchCheckCoroutineKt.fetchCheck(runner, missing, c)));
    }
}
