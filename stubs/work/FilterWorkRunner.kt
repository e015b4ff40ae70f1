// work.FilterWorkRunner: made-up name of Coil's RealImageLoader as the helpers in src/main/java/work
// see it; runWork(request, mode) executes the request through the ImageLoader (mode 0 is the
// enqueued path, 1 the direct one; both run it here).
package work

import coil.ImageLoader
import load.LoadRequest
import load.LoadResult

class FilterWorkRunner(private val loader: ImageLoader) {
    suspend fun runWork(request: LoadRequest, @Suppress("UNUSED_PARAMETER") mode: Int): LoadResult = loader.execute(request)
}
