/*
 * Hands resultData().i Result.Success(null) when network.check() passes, and Result.Error when it
 * fails or the coroutine is cancelled.
 */
package app.splash

import com.gulumulu.searchmaster.data.model.Result
import java.util.concurrent.CancellationException

suspend fun SplashViewModel.checkSplashNetwork(): Unit = try {
    if (network.check()) {
        resultData().i(Result.Success(null))
    } else {
        resultData().i(Result.Error(Exception()))
    }
} catch (e: CancellationException) {
    resultData().i(Result.Error(e))
}
