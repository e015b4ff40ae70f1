/*
 * Observer for SplashActivity, where type decides how each value is read. With type 0 the value is
 * a list: an empty one marks loading and starts checkSplashNetwork, while a non-empty one seeds
 * three bundled filter lists on first run, queues a download-then-install work chain for each
 * filter without tracked work, and opens HomeActivity. Any other type reads a Result and switches
 * the splash layout between loading and no-internet views.
 */
package app.splash

import adblock.FilterHolderImpl
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import com.gulumulu.searchmaster.data.model.Result
import com.gulumulu.searchmaster.ui.home.HomeActivity
import com.gulumulu.searchmaster.ui.splash.SplashActivity
import f2.d_2
import f2.f_2
import f2.s_2
import f2.t_2
import io.github.edsuns.adfilter.Filter
import io.github.edsuns.adfilter.workers.DownloadWorker
import io.github.edsuns.adfilter.workers.InstallationWorker
import b7.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import filters.FilterHolder
import filters.FilterState

class SplashObserver(val activity: SplashActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A value that is neither a List nor null throws ClassCastException; null is
                // ignored.
                val it = value as List<*>?
                if (it != null) {
                    // An empty list shows loading first, then runs the network check in a new
                    // coroutine on Dispatchers.IO.
                    if (it.isEmpty()) {
                        val viewModel = activity.viewModelLazy.value as SplashViewModel
                        viewModel.resultData().i(Result.Loading)
                        CoroutineScope(Dispatchers.IO).launch {
                            viewModel.checkSplashNetwork()
                        }
                    } else {
                        // Throws if FilterHolder.instance is unset, and the cast below fails for
                        // any holder other than FilterHolderImpl.
                        val holder = FilterHolder.instance
                            ?: throw RuntimeException("Should call create() before get()")
                        val loader = (holder as FilterHolderImpl).dataManager
                        // Seeding runs only while the stored preferences lack a "filter_map" key;
                        // once it is present this block is skipped.
                        if (!loader.preferences.storage().contains("filter_map")) {
                            mapOf(
                                "AdGuard Base" to "raw/adguard_base.txt",
                                "EasyPrivacy Lite" to "raw/easy_privacy_lite.txt",
                                "AdGuard Annoyances" to "raw/adguard_annyoance.txt",
                            ).forEach { (title, url) ->
                                val filter = Filter(url).also { it.c = title }
                                // A filter already stored under filter.a() is reused; otherwise
                                // the new one is put in the map and loader.save() runs. If d()
                                // returns null nothing is stored, yet curr is still the new
                                // filter.
                                val curr = loader.filterMap().d()?.get(filter.a()) ?: filter.also {
                                    loader.filterMap().d()?.put(it.a(), it)
                                    loader.save()
                                }
                                val workId = curr.a()
                                // Schedules only when no tracked work id maps to this filter's id,
                                // since the entries added below store the filter id as the value;
                                // an empty or null map always passes.
                                if (loader.workIds().isNullOrEmpty() || (loader.workIds()).all { it.value != workId }) {
                                    // The filter is read back from the map, so if it was not
                                    // stored there, no work is queued.
                                    loader.filterMap().d()?.get(workId)?.let { target ->
                                        // constraints: a connected network is required
                                        val notRequired = s_2.NOT_REQUIRED
                                        val triggers = f_2()
                                        val connected = s_2.CONNECTED
                                        val constraints = d_2(0)
                                        // a and h get defaults first and are then replaced: a by
                                        // connected a few lines down, and h by triggers on SDK 24
                                        // or newer.
                                        constraints.a = notRequired
                                        constraints.f = -1L
                                        constraints.g = -1L
                                        constraints.h = f_2()
                                        constraints.b = false
                                        val sdkInt = Build.VERSION.SDK_INT
                                        constraints.c = false
                                        constraints.a = connected
                                        constraints.d = false
                                        constraints.e = false
                                        if (sdkInt >= 24) {
                                            constraints.h = triggers
                                            constraints.f = -1L
                                            constraints.g = -1L
                                        }
                                        val downloadPairs = arrayOf<Pair<String, Any?>>(
                                            "KEY_FILTER_ID" to target.a(),
                                            "KEY_DOWNLOAD_URL" to target.a,
                                        )
                                        // Each pair goes to s with the value first and the key
                                        // second, and the result of a() becomes the download
                                        // worker's input.
                                        val downloadDataBuilder = c_2(15)
                                        for ((key, data) in downloadPairs) {
                                            downloadDataBuilder.s(data, key)
                                        }
                                        val downloadData = downloadDataBuilder.a()
                                        val downloadBuilder = t_2(DownloadWorker::class.java)
                                        downloadBuilder.b.j = constraints
                                        // Both requests carry "TAG_FILTER_WORK"; only the
                                        // installation request also gets "TAG_INSTALLATION".
                                        val taggedDownload = downloadBuilder.a("TAG_FILTER_WORK")
                                        taggedDownload.b.e = downloadData
                                        val download = taggedDownload.b()
                                        val installBuilder = t_2(InstallationWorker::class.java)
                                            .a("TAG_FILTER_WORK")
                                            .a("TAG_INSTALLATION")
                                        val installPairs = arrayOf<Pair<String, Any?>>(
                                            "KEY_RAW_SHA_256" to target.h,
                                            "KEY_CHECK_LICENSE" to true,
                                        )
                                        val installDataBuilder = c_2(15)
                                        for ((key, data) in installPairs) {
                                            installDataBuilder.s(data, key)
                                        }
                                        installBuilder.b.e = installDataBuilder.a()
                                        val install = installBuilder.b()
                                        // The filter id is the unique work name; with
                                        // ExistingWorkPolicy.KEEP, a chain still pending or
                                        // running under that name stays and this one is dropped.
                                        // Installation runs only after the download succeeds.
                                        val continuation = loader.workManager
                                            .beginUniqueWork(target.a(), ExistingWorkPolicy.KEEP, listOf(download))
                                            .then(listOf(install))
                                        // Both request ids map to the filter id and are persisted
                                        // and published, so the check above skips this filter next
                                        // time.
                                        loader.workIds()[download.id.toString()] = target.a()
                                        loader.workIds()[install.id.toString()] = target.a()
                                        loader.preferences.saveWorkIds(loader.workIds())
                                        loader.workIdsData.i(loader.workIds())
                                        target.e = FilterState.NONE
                                        // Nothing runs until enqueue, which comes only after the
                                        // ids are recorded and the state is reset to NONE.
                                        continuation.enqueue()
                                    }
                                }
                            }
                        }
                        // Reached for every non-empty list, whether or not seeding ran.
                        val intent = Intent(activity, HomeActivity::class.java)
                        // A VIEW intent is forwarded only when it carries data; otherwise
                        // HomeActivity gets a plain intent.
                        if (activity.intent?.action == Intent.ACTION_VIEW && (activity.intent?.data != null)) {
                            intent.action = Intent.ACTION_VIEW
                            intent.data = activity.intent.data
                        }
                        activity.startActivity(intent)
                        // Finishing removes the splash screen, so going back from HomeActivity
                        // does not return to it.
                        activity.finish()
                    }
                }
            }

            else -> {
                // Values that are not a Result throw ClassCastException; null is ignored.
                val it = value as Result<*>?
                if (it != null) when (it) {
                    is Result.Error -> {
                        // Throws if binding is unset. An error shows the no-internet texts and
                        // button and hides pb and tvText.
                        val layout = activity.binding!!
                        arrayOf<View>(layout.tvNoInternet, layout.tvNoInternetMessage, layout.button).forEach { it.visibility = View.VISIBLE }
                        arrayOf<View>(layout.pb, layout.tvText).forEach { it.visibility = View.GONE }
                    }

                    is Result.Loading -> activity.showLoading()
                    is Result.Success<*> -> { }
                }
            }
        }
    }
}
