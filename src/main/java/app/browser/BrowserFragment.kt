/*
 * A browser tab fragment that shows either a search editor (query field, engine and category
 * spinners, speed-dial grid) or an embedded web view, both inside one inflated layout.
 * onCreateView binds the views by id into EditorBinding and SearchBinding and wraps them in
 * mBinding. onViewCreated then wires listeners, LiveData observers, WebView settings, filter
 * JavaScript bridges and the web clients. Queries and URLs reach the browser through performSearch
 * and loadUrl, which switch to the web view, while navigateBack and showEditor return to the
 * editor. onDestroyView keeps the root view in cachedView for a later onCreateView to return, and
 * onPause requests a bitmap copy of the visible view.
 */
package app.browser

import aa.e_2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.ads.qv1
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.gulumulu.searchmaster.Application
import com.gulumulu.searchmaster.R
import com.gulumulu.searchmaster.ui.home.HomeActivity
import com.gulumulu.searchmaster.ui.widget.SMBrowser
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.adblock.FilterDataManager
import app.adblock.filter.FilterHolderInstance
import com.gulumulu.searchmaster.data.model.SpeedDial
import app.adblock.impl.FilterDataManagerImpl
import app.base.BaseFragment
import app.base.Communicator
import app.base.HomeCommunicator
import app.base.NullableCallback
import app.base.ObserverAdapter
import app.base.SettingsConsumer
import app.bridge.BridgeNames
import app.dao.HistoryStore
import app.databinding.EditorBinding
import app.databinding.SearchBinding
import app.di.LazyFactory
import app.state.SharedState
import app.tasks.CompositeCallback
import app.tasks.SwitchCallback
import app.webui.location.SMWebChromeClient
import app.browser.web.BrowserWebViewClient
import app.browser.web.DownloadStartListener
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.DefaultItemAnimator
import y0.f_2
import java.util.ArrayList

class BrowserFragment :
    BaseFragment(),
    SettingsConsumer,
    Communicator {
    /**
     * Set in onAttach by casting the context; getHostActivity returns it, so calling that before
     * onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * Null until onCreateView builds it; most methods dereference it with !!, so they must not run
     * before the view exists.
     */
    @JvmField
    var mBinding: qv1? = null
    /**
     * Filled in onDestroyView and handed back by onCreateView while viewDestroyed is false, so one
     * view tree can outlive several view lifecycles.
     */
    var cachedView: View? = null
    /**
     * Bitmap of the fragment view taken in onPause; reset to null when the view has zero width or
     * height, or when copying throws IllegalArgumentException.
     */
    @JvmField
    var snapshot: Bitmap? = null
    lateinit var communicator: HomeCommunicator
    /**
     * History store obtained in onCreate from the host activity's LazyFactory.
     */
    @JvmField
    var component: HistoryStore? = null
    var statusFlag = false
    /**
     * While true, navigateBack only clears find-in-page matches and resets this flag instead of
     * navigating.
     */
    @JvmField
    var findActive = false
    var optionFlag = false
    /**
     * Set when onCreateView returns cachedView; onViewCreated then skips showEditor and the "url"
     * argument so the reused page stays as it was.
     */
    var viewReused = false
    /**
     * When true, onCreateView inflates a new layout even if cachedView is set.
     */
    @JvmField
    var viewDestroyed = false
    @JvmField
    var urlText: String? = null
    /**
     * Text placed in front of the encoded query in performSearch before it goes to loadUrl.
     */
    @JvmField
    var searchPrefix: String? = null
    /**
     * Request code matched in onActivityResult to recognise speech recognizer results.
     */
    @JvmField
    val speechRequestCode = 101
    /**
     * Key under which onDestroyView stores this fragment in SharedState.fragments.
     */
    @JvmField
    var instanceId = -1

    /** Whether the ad blocker is on for this tab (follows Application.appEvents). */
    @JvmField
    var contentBlockingEnabled = false
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it shares one
     * SpeedDialViewModel.
     */
    private val viewModel: Lazy<SpeedDialViewModel> = activityViewModels()
    @JvmField
    val lazyFirst = lazy(DialogProvider(1, this))
    @JvmField
    val lazySecond = lazy(DialogProvider(0, this))

    /**
     * Runs before onCreate, so mActivity is ready when onCreate calls getHostActivity; a host that
     * is not an AppCompatActivity throws ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = LazyFactory.from(getHostActivity()).historyStore()
    }

    /**
     * Either returns the kept view or inflates fragment_browser and looks up every required child
     * by id, throwing NullPointerException with the resource name of the first one missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuse the view kept from the previous onDestroyView.
        if (cachedView != null && !viewDestroyed) {
            viewReused = true
            return cachedView!!
        }
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        val rootView = inflater.inflate(R.layout.fragment_browser, container, false)
        // Editor subtree; all editor children below are looked up inside it, not inside the root.
        val editor =
            ViewBindings.findChildViewById<View>(rootView, R.id.containerEditor)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.containerEditor))
        val appCompatSpinner =
            ViewBindings.findChildViewById<FrameLayout>(editor, R.id.appCompatSpinner)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.appCompatSpinner))
        val appCompatSpinner2 =
            ViewBindings.findChildViewById<FrameLayout>(editor, R.id.appCompatSpinner2)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.appCompatSpinner2))
        val btEditor =
            ViewBindings.findChildViewById<BottomNavigationView>(editor, R.id.btEditor)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.btEditor))
        // The editor container itself is the CoordinatorLayout stored in EditorBinding, so
        // showEditor and showWebView toggle its visibility directly.
        val containerEditor = editor as CoordinatorLayout
        val cvMore =
            ViewBindings.findChildViewById<MaterialCardView>(editor, R.id.cvMore)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.cvMore))
        val etQuery =
            ViewBindings.findChildViewById<TextInputEditText>(editor, R.id.etQuery)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.etQuery))
        // etTitle, ivLock, layoutQuery and linearLayout in the editor are only checked for
        // presence; they are not passed into EditorBinding.
        if (ViewBindings.findChildViewById<MaterialTextView>(editor, R.id.etTitle) == null) {
            throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.etTitle))
        }
        if (ViewBindings.findChildViewById<ImageView>(editor, R.id.ivLock) == null) {
            throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.ivLock))
        }
        val ivSearch =
            ViewBindings.findChildViewById<ImageView>(editor, R.id.ivSearch)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.ivSearch))
        if (ViewBindings.findChildViewById<LinearLayout>(editor, R.id.layoutQuery) == null) {
            throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.layoutQuery))
        }
        if (ViewBindings.findChildViewById<LinearLayout>(editor, R.id.linearLayout) == null) {
            throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.linearLayout))
        }
        val rvSpeedDial =
            ViewBindings.findChildViewById<RecyclerView>(editor, R.id.rvSpeedDial)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.rvSpeedDial))
        val spCategory =
            ViewBindings.findChildViewById<AppCompatSpinner>(editor, R.id.spCategory)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.spCategory))
        val spEngine =
            ViewBindings.findChildViewById<AppCompatSpinner>(editor, R.id.spEngine)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.spEngine))
        val tlquery =
            ViewBindings.findChildViewById<TextInputLayout>(editor, R.id.tlquery)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.tlquery))
        val tvCount =
            ViewBindings.findChildViewById<TextView>(editor, R.id.tvCount)
                ?: throw NullPointerException("Missing required view with ID: " + editor.resources.getResourceName(R.id.tvCount))
        val labels =
            EditorBinding(
                appCompatSpinner,
                appCompatSpinner2,
                btEditor,
                containerEditor,
                cvMore,
                etQuery,
                ivSearch,
                rvSpeedDial,
                spCategory,
                spEngine,
                tlquery,
                tvCount,
            )
        // Web subtree; ids such as cvMore, tvCount, etTitle and ivLock exist in both subtrees, and
        // searching from webView picks the web view's copies.
        val webView =
            ViewBindings.findChildViewById<View>(rootView, R.id.containerWebview)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.containerWebview))
        val browser =
            ViewBindings.findChildViewById<SMBrowser>(webView, R.id.browser)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.browser))
        val browserContainer =
            ViewBindings.findChildViewById<FrameLayout>(webView, R.id.browserContainer)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.browserContainer))
        val containerWebview = webView as CoordinatorLayout
        val webCvMore =
            ViewBindings.findChildViewById<MaterialCardView>(webView, R.id.cvMore)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.cvMore))
        val etTitle =
            ViewBindings.findChildViewById<TextView>(webView, R.id.etTitle)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.etTitle))
        val ivLock =
            ViewBindings.findChildViewById<ImageView>(webView, R.id.ivLock)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.ivLock))
        val ivReload =
            ViewBindings.findChildViewById<ImageView>(webView, R.id.ivReload)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.ivReload))
        val webTvCount =
            ViewBindings.findChildViewById<TextView>(webView, R.id.tvCount)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.tvCount))
        val wvAppbar =
            ViewBindings.findChildViewById<AppBarLayout>(webView, R.id.wvAppbar)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.wvAppbar))
        val wvBottomNav =
            ViewBindings.findChildViewById<BottomNavigationView>(webView, R.id.wvBottomNav)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.wvBottomNav))
        val wvProgress =
            ViewBindings.findChildViewById<LinearProgressIndicator>(webView, R.id.wvProgress)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.wvProgress))
        val wvbottomAppbar =
            ViewBindings.findChildViewById<BottomAppBar>(webView, R.id.wvbottomAppbar)
                ?: throw NullPointerException("Missing required view with ID: " + webView.resources.getResourceName(R.id.wvbottomAppbar))
        val spans =
            SearchBinding(
                browser,
                browserContainer,
                containerWebview,
                webCvMore,
                etTitle,
                ivLock,
                ivReload,
                webTvCount,
                wvAppbar,
                wvBottomNav,
                wvProgress,
                wvbottomAppbar,
            )
        // The root must be a FrameLayout for this cast, and the same object is both stored in
        // mBinding and returned.
        val root = rootView as FrameLayout
        mBinding = qv1(root, labels, spans, 17)
        return root
    }

    /**
     * Keeps the current view in cachedView before the base class tears it down, so the next
     * onCreateView can reuse it.
     */
    override fun onDestroyView() {
        // Keep the view for reuse and register this fragment under its id.
        cachedView = view
        // If communicator was never set, the UninitializedPropertyAccessException is caught and
        // printed, and the registration in SharedState is skipped as well.
        try {
            (communicator as HomeActivity).onBrowserViewDestroyed()
            SharedState.fragments[instanceId] = this
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Touches the lazy view model so it is created before observers are attached.
        getViewModel()
        // Editor-side wiring: SharedState updates, the tab-count and more buttons, and the
        // editor's bottom navigation.
        SharedState.updates.observe(viewLifecycleOwner, CategoryObserver(2, this))
        (mBinding!!.y as EditorBinding).tvCount
            .setOnClickListener(ToolbarActionListener(3, this))
        (mBinding!!.y as EditorBinding).cvMore
            .setOnClickListener(ToolbarActionListener(4, this))
        (mBinding!!.y as EditorBinding).btEditor
            .setOnNavigationItemSelectedListener(CategoryObserver(3, this))
        getViewModel()
        // Web-side wiring: a second SharedState observer, reload and more buttons, and the web
        // view's bottom navigation.
        SharedState.updates.observe(viewLifecycleOwner, ObserverAdapter(1, ObservableHandler(1, this)))
        (mBinding!!.z as SearchBinding).ivReload
            .setOnClickListener(ToolbarActionListener(0, this))
        (mBinding!!.z as SearchBinding).cvMore
            .setOnClickListener(ToolbarActionListener(1, this))
        (mBinding!!.z as SearchBinding).wvBottomNav
            .setOnNavigationItemSelectedListener(CategoryObserver(0, this))
        // The list is shared by the adapter and the CompositeCallback below, which receives each
        // speed-dial emission together with this list and the adapter.
        val speedDialList = ArrayList<SpeedDial>()
        val adapter =
            SpeedDialAdapter(
                activity = getHostActivity(),
                speedDialList = speedDialList,
                dialClickListener = SpeedDialClickListener(this),
            )
        val rvSpeedDial = (mBinding!!.y as EditorBinding).rvSpeedDial
        rvSpeedDial.itemAnimator = DefaultItemAnimator()
        val dm = getHostActivity().resources.displayMetrics
        // One column per 80dp of screen width.
        rvSpeedDial.layoutManager = GridLayoutManager(getHostActivity(), (dm.widthPixels / dm.density / 80f + 0.5).toInt())
        rvSpeedDial.adapter = adapter
        getViewModel().getSpeedDials().observe(viewLifecycleOwner, CompositeCallback(8, speedDialList, adapter))
        // Observes the view model's state LiveData on the view lifecycle, so the observer is
        // removed with the view.
        getViewModel().getState().getLiveData().observe(viewLifecycleOwner, CategoryObserver(1, this))
        val binding = mBinding!!.y as EditorBinding
        binding.tlquery.setEndIconOnClickListener(ToolbarActionListener(5, this))
        binding.ivSearch
            .setOnClickListener(ToolbarActionListener(6, this))
        binding.etQuery.setOnEditorActionListener(EditorActionListener(this))
        // Focus goes to the query layout so the editor is ready for typing when it is shown.
        binding.tlquery.requestFocus()
        (mBinding?.z as SearchBinding?)?.let { binding ->
            val browser = binding.browser
            // Reads the "theme" value with default 0, turns the flow into LiveData and passes each
            // value to SwitchCallback bound to this browser.
            e_2(dataStoreRepository.read(f_2("theme"), 0), NullableCallback(1, null))
                .asLiveData()
                .observe(viewLifecycleOwner, SwitchCallback(1, this, browser).let { ObserverAdapter(3, it) })
            // The filter holder has to be created beforehand; otherwise this throws
            // RuntimeException, and the cast below requires the FilterDataManagerImpl
            // implementation.
            val manager = FilterHolderInstance.instance
                ?: throw RuntimeException("Should call create() before get()")
            val filterData = manager as FilterDataManagerImpl
            val contentBridge = filterData.contentBridge
            // Each bridge is exposed to page JavaScript under the name BridgeNames gives it;
            // WebView makes added interfaces visible only to pages loaded afterwards, so this runs
            // before any loadUrl.
            browser.addJavascriptInterface(contentBridge, BridgeNames.nameOf(contentBridge))
            val scriptletBridge = filterData.scriptletBridge
            browser.addJavascriptInterface(scriptletBridge, BridgeNames.nameOf(scriptletBridge))
            val ctx = getHostActivity()
            val indicator = binding.wvProgress
            val ivLock = binding.ivLock
            // The browser keeps the activity, this fragment as Communicator, the progress bar and
            // the lock icon for its own use.
            browser.setActivity(ctx)
            browser.setCommunicator(this)
            browser.setProgressBar(indicator)
            browser.setIvLock(ivLock)
            browser.isFocusable = true
            browser.isFocusableInTouchMode = true
            // Cookies, including third-party cookies for this WebView, are accepted for every page
            // the tab loads.
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(browser, true)
            with(browser.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Scripts cannot open windows on their own, while setSupportMultipleWindows(true)
                // makes the WebView ask the chrome client when a page requests a new window.
                javaScriptCanOpenWindowsAutomatically = false
                setSupportMultipleWindows(true)
                setSupportZoom(true)
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                builtInZoomControls = true
                displayZoomControls = false
                userAgentString = browser.userAgent
                // Pages are laid out at their viewport width and scaled out to fit the screen at
                // first.
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            browser.setDownloadListener(DownloadStartListener(browser))
            // Both clients receive the same progress indicator, and the page client also gets the
            // lock icon and this fragment.
            val client = BrowserWebViewClient(browser, this, indicator, ivLock)
            val chrome = SMWebChromeClient(indicator, this)
            browser.setWebViewClient(client)
            browser.setWebChromeClient(chrome)
            // Replaces any click listener on the web view's tab counter with the one for case 2.
            binding.tvCount.setOnClickListener(ToolbarActionListener(2, this))
            Application.appEvents.observe(viewLifecycleOwner, ObserverAdapter(2, ObservableHandler(0, this)))
        }
        // Only a freshly inflated view starts on the editor; a non-empty "url" argument then goes
        // straight to the page, and requireArguments throws if the fragment has no arguments.
        if (!viewReused) {
            showEditor()
            val requestedUrl = requireArguments().getString("url", null)
            if (!requestedUrl.isNullOrEmpty()) {
                loadUrl(requestedUrl)
                showWebView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (mBinding!!.z as SearchBinding).browser.onResume()
    }

    /**
     * Before pausing, copies the view's on-screen area into a new ARGB_8888 bitmap, then pauses
     * the base class and the WebView.
     */
    override fun onPause() {
        // Capture a snapshot of the current view before pausing.
        val viewY = view
        if (viewY != null) {
            val hostActivity = getHostActivity()
            if (viewY.width > 0 && viewY.height > 0) {
                val window = hostActivity.window
                if (window != null) {
                    // Held in a Ref so the asynchronous PixelCopy callback and the fallback path
                    // can both reach the bitmap.
                    val bitmapRef = Ref.ObjectRef<Bitmap>()
                    bitmapRef.element = Bitmap.createBitmap(viewY.width, viewY.height, Bitmap.Config.ARGB_8888)
                    val location = IntArray(2)
                    // PixelCopy reads window coordinates, so the view's offset in the window is
                    // added to its size; at offset (0, 120) and size 1080x1800 the rect is (0,
                    // 120, 1080, 1920).
                    viewY.getLocationInWindow(location)
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // On API 26 and later the copy is asynchronous; ScreenshotSaver
                            // receives the result on a Handler bound to the calling thread's
                            // looper, and snapshot is not set in this method.
                            PixelCopy.request(
                                window,
                                Rect(location[0], location[1], viewY.width + location[0], location[1] + viewY.height),
                                bitmapRef.element,
                                ScreenshotSaver(bitmapRef, this, 2),
                                Handler(),
                            )
                        } else {
                            // Before API 26 the drawing cache is built, copied into a mutable
                            // bitmap while the cache is still enabled, and then released.
                            viewY.isDrawingCacheEnabled = true
                            viewY.buildDrawingCache(true)
                            val drawingCache = viewY.getDrawingCache(true)
                            bitmapRef.element = drawingCache.copy(bitmapRef.element.config!!, true)
                            viewY.isDrawingCacheEnabled = false
                            snapshot = bitmapRef.element
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        snapshot = null
                    }
                }
            } else {
                snapshot = null
            }
        }
        super.onPause()
        (mBinding!!.z as SearchBinding).browser.onPause()
    }

    /**
     * True when the WebView has forward history, or when the browser has a non-null, non-empty
     * lastAttemptedUrl.
     */
    fun canNavigateForward(): Boolean {
        val browser = (mBinding!!.z as SearchBinding).browser
        return browser.canGoForward() || !TextUtils.isEmpty(browser.lastAttemptedUrl)
    }

    fun getHostActivity(): AppCompatActivity = mActivity

    fun getViewModel(): SpeedDialViewModel = viewModel.value

    /**
     * Handles back in three steps: clear find matches first; otherwise step back in the WebView's
     * history if it is visible, can go back and skipBackForward is false; otherwise blank the
     * page, drop its history and return to the editor.
     */
    fun navigateBack(skipBackForward: Boolean) {
        // Does nothing when no view has been created yet.
        val botNav = mBinding ?: return
        if (findActive) {
            (botNav.z as SearchBinding).browser.clearMatches()
            findActive = false
        } else if ((botNav.z as SearchBinding).containerWebview.visibility == View.VISIBLE &&
            (botNav.z as SearchBinding).browser.canGoBack() &&
            !skipBackForward
        ) {
            (botNav.z as SearchBinding).browser.goBack()
        } else {
            (botNav.z as SearchBinding).browser.loadUrl("javascript:document.open();document.close();")
            (botNav.z as SearchBinding).browser.clearHistory()
            (botNav.z as SearchBinding).etTitle
                .text = getString(R.string.home)
            showEditor()
        }
    }

    fun loadUrl(url: String) {
        val catUrl = url
        showWebView()
        val launchUrl = if (catUrl.startsWith("http")) catUrl else "http://$catUrl"
        (mBinding!!.z as SearchBinding).browser.loadUrl(launchUrl)
    }

    fun showWebView() {
        (mBinding!!.y as EditorBinding).containerEditor.visibility = View.GONE
        (mBinding!!.z as SearchBinding).containerWebview.visibility = View.VISIBLE
    }

    /**
     * Sets the window to pan rather than resize for the keyboard, then shows the editor and hides
     * the web view.
     */
    fun showEditor() {
        getHostActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        (mBinding!!.y as EditorBinding).containerEditor.visibility = View.VISIBLE
        (mBinding!!.z as SearchBinding).containerWebview.visibility = View.GONE
    }

    /**
     * Validates the query, hides the keyboard, loads prefix plus encoded query, and reports
     * category, engine and query to Application.analytics.
     */
    fun performSearch() {
        val mainBinding = mBinding ?: return
        val editor = mainBinding.y as EditorBinding? ?: return
        // A missing EditText counts as empty here, and it gets the same toast and refocus as an
        // empty query.
        if (TextUtils.isEmpty(
                editor.tlquery.editText
                    ?.text,
            )
        ) {
            val edtrequired = editor.tlquery
            Toast.makeText(requireContext(), getString(R.string.empty_search_text), Toast.LENGTH_SHORT).show()
            edtrequired.requestFocus()
        } else {
            // The keyboard is hidden through the query layout's window token before navigation
            // starts.
            val imm = editor.tlquery.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editor.tlquery.windowToken, 0)
            // The query is URL-encoded, appended to searchPrefix and then goes through loadUrl's
            // scheme rule.
            val editText = searchPrefix + Uri.encode(editor.tlquery.editText?.text.toString())
            loadUrl(editText)
            // The spinners' selected items are read after loadUrl has started, so they do not
            // affect the URL that is loaded.
            val searchCategory = editor.spCategory.selectedItem.toString()
            val searchEngine = editor.spEngine.selectedItem.toString()
            Application.analytics.c(
                "Search",
                bundleOf(Pair("category", searchCategory), Pair("engine", searchEngine), Pair("query", editor.tlquery.editText?.text)),
            )
        }
    }

    /**
     * Handles the speech recognizer result: puts the first recognised phrase into the query field
     * and runs a search with it.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with the speech request code and non-null data is accepted; resultCode is not
        // checked.
        if (requestCode == speechRequestCode && null != data) {
            // Throws if the data has no EXTRA_RESULTS list, and results[0] throws on an empty
            // list.
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            val spokenText = results[0]
            (mBinding?.y as EditorBinding?)?.let { rootView ->
                rootView.etQuery.setText(spokenText)
                // Puts the cursor after the spoken text.
                rootView.etQuery.setSelection(results[0].length)
                rootView.tlquery.requestFocus()
            }
            // Runs even when the binding is null; performSearch then returns at once.
            performSearch()
        }
    }

    companion object {
        const val NO_REQUEST = 0
    }
}
