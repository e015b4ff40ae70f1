package com.gulumulu.searchmaster.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.ApiService
import app.browser.BrowserFragment
import app.browser.ReviewPromptFlow
import app.browser.SpeedDialViewModel
import app.browser.SupportObserver
import app.browser.TabsFragment
import app.databinding.SearchBinding
import app.network.ServiceProxyFactory
import app.store.TabStore
import com.google.android.gms.internal.ads.qv1
import com.gulumulu.searchmaster.R
import com.gulumulu.searchmaster.data.DataStoreRepository
import kotlinx.coroutines.launch

/**
 * The main screen: hosts the open tabs (BrowserFragment, one shown at a time in the container),
 * the tabs dialog, and the frame SupportObserver shows or hides.
 */
class HomeActivity : AppCompatActivity(), app.base.HomeCommunicator {
    @JvmField
    var _binding: qv1? = null

    /** The tab on screen. */
    @JvmField
    var currentTab: BrowserFragment? = null

    @JvmField
    val reviewManager = ReviewManagerHolder(this)

    private val viewModel: SpeedDialViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }

    /** The app's settings store. */
    fun dataStore(): DataStoreRepository = DataStoreRepository.get(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tabs live in TabStore for the run of the app; a recreated screen starts with a new tab.
        super.onCreate(null)
        val root = layoutInflater.inflate(R.layout.activity_home, null)
        setContentView(root)
        _binding = qv1(root, root.findViewById<FrameLayout>(R.id.adFrame), root.findViewById<FrameLayout>(R.id.container), 20)
        TabStore.clear()
        viewModel.nonGooglePage.observe(this, Observer<Any?> { SupportObserver(this, 0).handleState(it as Boolean?) })
        viewModel.enabledStateLive.observe(this, Observer<Any?> { SupportObserver(this, 1).handleState(it as Boolean?) })
        openTab(intent?.dataString)
        lifecycleScope.launch { ReviewPromptFlow(this@HomeActivity).run() }
        lifecycleScope.launch {
            // Asks the search API whether this version (21) is still supported; no answer counts as yes.
            val supported = try {
                (ServiceProxyFactory.INSTANCE.invoke() as ApiService).support(21).supported
            } catch (e: Exception) {
                true
            }
            viewModel.enabledState.i(supported)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link handed on by the splash (history, other apps) opens in a new tab.
        intent.dataString?.let { openTab(it) }
    }

    private fun openTab(url: String?) {
        val tab = BrowserFragment()
        tab.arguments = bundleOf("url" to url)
        tab.communicator = this
        TabStore.add(tab)
        showTab(tab)
    }

    override fun showTab(tab: BrowserFragment) {
        currentTab = tab
        TabStore.index = TabStore.items.indexOf(tab)
        // A tab shown again gets back the view it kept (its page and history): the theme observer
        // that view gets anew only applies the theme to it (SwitchCallback kind 1).
        tab.viewDestroyed = false
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction().replace(R.id.container, tab).commitNow()
        }
    }

    override fun closeTab(tab: BrowserFragment?) {
        if (tab == null) return
        if (tab.isAdded && !supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction().remove(tab).commitNow()
        }
        val position = TabStore.remove(tab)
        when {
            TabStore.items.isEmpty() -> openTab(null)
            tab === currentTab -> showTab(TabStore.items[maxOf(0, position - 1)])
            else -> TabStore.index = TabStore.items.indexOf(currentTab)
        }
    }

    override fun openLink(url: String?) = openTab(url)

    override fun openNewTab() = openTab(null)

    override fun onBrowserViewDestroyed() {
        // The tab counters of the next view read the count again.
        TabStore.tabs.value = TabStore.items.size
    }

    override fun onSnapshotReady() = showTabs()

    override fun onScreenshotReady() = showTabs()

    /** Opens the tabs dialog, with the current tab outlined. */
    private fun showTabs() {
        if (supportFragmentManager.isStateSaved) return
        val dialog = TabsFragment()
        dialog.communicator = this
        dialog.selectedPosition = currentTab?.instanceId ?: -1
        dialog.show(supportFragmentManager, "tabs")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val tab = currentTab
        val web = (tab?.mBinding?.z as SearchBinding?)?.containerWebview
        // On a page (or with a find active) back steps inside the tab; on the editor it leaves.
        if (tab != null && (tab.findActive || web?.visibility == View.VISIBLE)) {
            tab.navigateBack(false)
        } else {
            super.onBackPressed()
        }
    }
}
