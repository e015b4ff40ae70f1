/*
 * Calls runWork(request, 0) and rethrows the throwable of a LoadError result.
 */
package work

import load.LoadError
import load.LoadRequest

suspend fun FilterWorkRunner.fetchCheck(request: LoadRequest) {
    val result = runWork(request, 0)
    if (result is LoadError) {
        throw result.throwable
    }
}
