package app.base

import com.gulumulu.searchmaster.data.DataStoreRepository

/**
 * Base of the app's fragments (BrowserFragment): the Fragment with its short-named members
 * (androidx.fragment.app.t_2) plus the app's settings store.
 */
abstract class BaseFragment : androidx.fragment.app.t_2() {
    /** The app's one DataStore (theme and the other settings); usable once attached. */
    val dataStoreRepository: DataStoreRepository by lazy { DataStoreRepository.get(requireContext()) }
}
