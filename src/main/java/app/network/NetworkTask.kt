package app.network

import android.content.Context
import android.util.Log
import app.api.ApiService
import com.gulumulu.searchmaster.data.model.CategoryWithEngines
import com.gulumulu.searchmaster.repository.SearchEngineSyncWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The splash's network check: fetches the categories with their engines from the search API and
 * stores them in the engines database the splash observes; check() is true when that worked.
 * execute() is the check's state machine, which ResumeContinuation re-enters once the fetch is done.
 */
class NetworkTask(private val context: Context) {
    suspend fun check(): Boolean = suspendCoroutineUninterceptedOrReturn<Boolean> { execute(it as Continuation<Any?>) }

    fun execute(completion: Continuation<Any?>): Any? {
        val cont = if (completion is ResumeContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ResumeContinuation(this, completion)
        }
        when (cont.label) {
            0 -> {
                cont.state = this
                cont.label = 1
                // A failed request (no connection, server down, bad answer) gives null.
                val fetch: suspend () -> List<CategoryWithEngines>? = {
                    try {
                        (ServiceProxyFactory.INSTANCE.invoke() as ApiService).categories()
                    } catch (e: Exception) {
                        Log.w("NetworkTask", "search API not reachable", e)
                        null
                    }
                }
                val fetched = fetch.startCoroutineUninterceptedOrReturn(cont)
                if (fetched === COROUTINE_SUSPENDED) return fetched
                cont.result = fetched
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val categories = cont.result as List<CategoryWithEngines>? ?: return false
        SearchEngineSyncWorker.store(context, categories)
        return true
    }
}
