package com.gulumulu.searchmaster.ui.splash

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.history.ViewClickListener
import app.splash.SplashObserver
import app.splash.SplashViewModel
import com.gulumulu.searchmaster.R
import com.gulumulu.searchmaster.repository.SearchEngineSyncWorker

/**
 * Launcher screen: waits for the search engines. A non-empty list opens Home (SplashObserver 0);
 * an empty one shows loading and runs the network check, whose result (SplashObserver 1) shows the
 * no-internet views and the retry button on error.
 */
class SplashActivity : AppCompatActivity() {
    @JvmField
    val viewModelLazy: Lazy<SplashViewModel> = viewModels { ViewModelProvider.AndroidViewModelFactory(application) }

    @JvmField
    var binding: SplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = SplashBinding(layoutInflater.inflate(R.layout.activity_splash, null))
        binding = layout
        setContentView(layout.root)
        layout.button.setOnClickListener(ViewClickListener(5, this))
        SearchEngineSyncWorker.enqueue(this)
        val viewModel = viewModelLazy.value
        viewModel.engines.observe(this, SplashObserver(this, 0))
        viewModel.resultData().observe(this, SplashObserver(this, 1))
    }

    /** Progress and its text shown; the no-internet views and the retry button hidden. */
    fun showLoading() {
        val layout = binding ?: return
        arrayOf<View>(layout.pb, layout.tvText).forEach { it.visibility = View.VISIBLE }
        arrayOf<View>(layout.tvNoInternet, layout.tvNoInternetMessage, layout.button).forEach { it.visibility = View.GONE }
    }
}
