package app.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.m0_2
import app.network.NetworkTask
import com.gulumulu.searchmaster.data.model.CategoryWithEngines

/**
 * The splash screen's state: the engines list it waits for, and the result of the network check
 * (Result.Loading / Success / Error; getResult() and resultData() are the same LiveData).
 */
class SplashViewModel(application: Application) : AndroidViewModel(application) {
    private val result = m0_2(null)
    val network = NetworkTask(application)
    val engines: LiveData<List<CategoryWithEngines>> =
        factories.LazyFactory.getSearchEnginesDatabase(application).getCategoriesWithEngines()

    fun getResult(): m0_2 = result

    fun resultData(): m0_2 = result
}
