// source.FilterSource: made-up name of Coil's ImageLoader as the helper in src/main/java/work sees
// it; load(request) is ImageLoader.execute.
package source

import coil.ImageLoader
import load.LoadRequest

class FilterSource(private val loader: ImageLoader) {
    suspend fun load(request: LoadRequest) = loader.execute(request)
}
