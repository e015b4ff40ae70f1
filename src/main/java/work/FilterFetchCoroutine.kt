/*
 * Returns whatever runWork(request, 1) yields, without checking it for errors.
 */
package work

import load.LoadRequest
import load.LoadResult

suspend fun FilterWorkRunner.requestAndDownload(
    request: LoadRequest,
): LoadResult {
    return runWork(request, 1)
}
