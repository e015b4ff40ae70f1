// load.LoadRequest / LoadResult / LoadError: made-up names of Coil's ImageRequest, ImageResult and
// ErrorResult, used by the Coil helpers in src/main/java/work.
package load

typealias LoadRequest = coil.request.ImageRequest
typealias LoadResult = coil.request.ImageResult
typealias LoadError = coil.request.ErrorResult
