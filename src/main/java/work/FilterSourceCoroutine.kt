/*
 * Gives FilterSource a suspend request function that just returns load(inputData).
 */
package work

import load.LoadRequest
import source.FilterSource

suspend fun FilterSource.request(inputData: LoadRequest) = this.load(inputData)
