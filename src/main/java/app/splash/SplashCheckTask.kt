package app.splash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the splash's retry button launches: runs the network check
 * (checkSplashNetwork) for [viewModel]. [completion] is unused (callers pass null).
 */
class SplashCheckCoroutine(val viewModel: SplashViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkSplashNetwork()
}
