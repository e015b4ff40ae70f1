package app.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch action of a settings Flow (BrowserFragment's theme): on a read error it emits [value]
 * (null for kind 1), so observers get "no setting" instead of a crash.
 */
class NullableCallback(val kind: Int, val value: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        collector.emit(value)
    }
}
