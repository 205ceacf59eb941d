/*
 * Hosts a signed-in web page inside a WebView, picking the page path from a Target and sending the
 * user's tokens as cookies. The nested ViewModel watches the auth status. Once the user is
 * authenticated, it reads the tokens and client id in a coroutine and publishes a Triple of access
 * token, refresh token and path. The fragment observes that Triple, sets the cookies and loads
 * Hosts.web plus the path plus an optional query. The WebViewClient hides the page while it loads,
 * shows an error view when an error was recorded for the finished URL, and opens links off the web
 * host in other apps. File uploads go through a photo dialog; the page's callback waits in a field
 * until onActivityResult answers it.
 */
package com.evtelio.android.webview

import com.evtelio.android.ktx.username
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Hosts
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentWebViewBinding
import com.evtelio.android.dialog.PhotoInputDialogFragment
import com.evtelio.android.dialog.PhotoInputDialogFragmentListener
import com.evtelio.android.preferences.PreferenceRepo
import com.evtelio.android.repo.AuthRepo
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewmodel.CreationExtras
import com.auth0.android.jwt.JWT
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Subclasses must provide nativeBridge and target; itemId and swapId default to null and only feed
 * the EDIT_ITEM and OPEN_DISPUTE paths.
 */
abstract class WebViewFragment : BaseFragment() {
    companion object {
        /**
         * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
        private const val REQUEST_SELECT_IMAGES = 2
    }

    lateinit var binding: FragmentWebViewBinding
    /**
     * Set in onShowFileChooser and read in onActivityResult, so the page's upload request outlives
     * the camera or gallery activity.
     */
    private var callbackForFilePath: ValueCallback<Array<Uri>>? = null

    abstract val nativeBridge: NativeBridge
    abstract val target: Lazy<Target>
    /**
     * Passed to the view model when it is created, so an override must be ready before
     * onViewCreated first touches viewModel.
     */
    open val itemId: Lazy<Long?> = lazyOf(null)
    open val swapId: Lazy<Long?> = lazyOf(null)
    /**
     * Only used by queryParams for PRINT_LABEL; the string goes into the query as it is, with no
     * URL encoding.
     */
    open val swapIds: Lazy<String> = lazyOf("")
    open val returnIds: Lazy<String> = lazyOf("")

    open val showAppBar: Boolean = true

    /**
     * Steps back in the WebView's history first and only falls through to the base fragment's back
     * handling when there is no history; the toolbar's navigation button uses this too.
     */
    private fun navigate(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            return super.onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        return navigate()
    }

    /**
     * Lazy so that binding is read only when first asked for, after onCreateView has set it.
     */
    val webView: Lazy<WebView> = lazy { binding.webView }

    /**
     * Built on first access from the subclass's target and ids; ViewModelProvider keeps the same
     * instance across configuration changes, so later changes to those values are not seen.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(
                requireActivity().application,
                target.value,
                itemId.value,
                swapId.value
            )
        )[ViewModel::class.java]
    }

    /**
     * Appended to the page URL in onViewCreated; for PRINT_LABEL with swapIds "1,2" and returnIds
     * "3" the URL ends in ?swap_ids=1,2&return_ids=3. Other targets add no query unless a subclass
     * overrides this.
     */
    open val queryParams: Map<String, String>?
        get() = when (viewModel.target) {
            Target.PRINT_LABEL -> mapOf(
                "swap_ids" to swapIds.value,
                "return_ids" to returnIds.value
            )

            else -> null
        }

    /**
     * Answers the callback stored by onShowFileChooser once the camera or picker activity returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                if (callbackForFilePath != null) {
                    callbackForFilePath!!.onReceiveValue(
                        if (resultCode == Activity.RESULT_OK) {
                            // On success the page gets a file URI for the path that
                            // createImageFile stored; any other result sends null, which releases
                            // the page's file chooser.
                            arrayOf(Uri.fromFile(File(viewModel.currentPhotoPath ?: "")))
                        } else null
                    )
                }
            }

            REQUEST_SELECT_IMAGES -> {
                // The page gets the chosen URI, or null when nothing was chosen.
                callbackForFilePath?.onReceiveValue(
                    if (resultCode == Activity.RESULT_OK && data?.data != null) {
                        arrayOf(data.data as Uri)
                    } else null
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cache is cleared here and disabled with LOAD_NO_CACHE below, so each load fetches
        // the page fresh.
        binding.webView.clearCache(true)

        // Pull to refresh also clears the cache before reloading; onPageStarted then shows the
        // spinner.
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.clearCache(true)
            binding.webView.reload()
        }

        // Returning true tells SwipeRefreshLayout that the child can still scroll up, which blocks
        // the pull; so a refresh only starts while the WebView is shown and scrolled within 10
        // pixels of the top.
        binding.swipeRefresh.setOnChildScrollUpCallback { swipeRefreshLayout, view ->
            binding.webView.visibility != View.VISIBLE || binding.webView.scrollY > 10
        }

        // When the toolbar is shown, its title comes from the current navigation destination's
        // label, and its up button goes through navigate() so it steps back in the page history
        // first.
        if (showAppBar) {
            binding.appbar.toolbar.visibility = View.VISIBLE
            setupWithNavController(binding.appbar.toolbar)
            binding.appbar.toolbar.setNavigationOnClickListener { navigate() }
            binding.appbar.toolbar.title = findNavController().currentDestination?.label ?: ""
        } else {
            binding.appbar.toolbar.visibility = View.GONE
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Remembers which URLs failed to load and the error each one got
            private val urlErrorMap: MutableMap<String, Boolean> = mutableMapOf()
            // Only onReceivedError fills this map, so for HTTP errors the log line in
            // onPageFinished shows null code and description.
            private val urlErrorDetailsMap: MutableMap<String, WebResourceError> = mutableMapOf()

            // Each new page hides the WebView and the error view and resets the failure flags, so
            // errors from the previous page don't carry over.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                binding.webView.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = true
                binding.error.visibility = View.GONE

                urlErrorMap.clear()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Returning false keeps the load in the WebView, so a missing URL or a load in a
                // sub-frame is never sent out.
                val uri = request?.url ?: return false
                if (!request.isForMainFrame) return false
                // Only the web host's scheme on its exact host stays in the WebView. Other schemes
                // and subdomains leave.
                if (Uri.parse(Hosts.web).let { uri.scheme == it.scheme && uri.host == it.host }) return false
                // Pages outside the marketplace open in an external app, not in this WebView
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    Timber.w("No app to open $uri")
                }
                // True even when no app could open the link, so the WebView never loads an
                // off-host page itself.
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The lookup uses the exact URL string that the error callbacks stored, so a
                // failed subresource with another URL does not hide the page; a failed image at
                // /a.png leaves page /b visible.
                val errorOccurred = urlErrorMap[url]
                if (errorOccurred == null) {
                    binding.webView.visibility = View.VISIBLE
                    binding.error.visibility = View.GONE
                } else {
                    val error = urlErrorDetailsMap[url]
                    Timber.e("Could not load $url (${error?.errorCode}) -> ${error?.description}")
                    binding.webView.visibility = View.GONE
                    binding.error.visibility = View.VISIBLE
                }
                // Ends the spinner started in onPageStarted, whether or not the page failed.
                binding.swipeRefresh.isRefreshing = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Keyed by the request URL string so that onPageFinished can look it up.
                if (request != null && error != null) {
                    urlErrorMap[request.url.toString()] = true
                    urlErrorDetailsMap[request.url.toString()] = error
                }
                Timber.w("Could not ${request?.method} ${request?.url}" + ": (${error?.errorCode}) -> ${error?.description}")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                // HTTP status errors such as 404 mark the URL as failed the same way but store no
                // details.
                super.onReceivedHttpError(view, request, errorResponse)
                if (request != null) {
                    urlErrorMap[request.url.toString()] = true
                }
                Timber.w("Could not ${request?.method} ${request?.url} -> (${errorResponse?.statusCode}) ${errorResponse?.reasonPhrase}")
            }
        }

        // Multiple-window support sends new-window requests to onCreateWindow below instead of
        // loading them in place.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Exposes nativeBridge to scripts in loaded pages as the global object nativeBridge; only
        // methods marked @JavascriptInterface can be called from there.
        binding.webView.addJavascriptInterface(nativeBridge, "nativeBridge")

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?,
            ): Boolean {
                // The URL comes from the hit test, the element last touched, rather than from
                // resultMsg.
                val hrData = view?.hitTestResult
                val hrUrl = hrData?.extra
                when {
                    view != null && hrData != null && hrUrl != null -> {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(hrUrl)))
                        } catch (e: ActivityNotFoundException) {
                            Timber.w("No app to open $hrUrl")
                        }
                    }

                    else -> Timber.w("Null URI detected")
                }

                // False means no new WebView is created; the link only opens in an external app.
                return false
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Stored so onActivityResult can answer the page later; returning true below means
                // this code now owns the callback and must call it.
                callbackForFilePath = filePathCallback
                PhotoInputDialogFragment.newInstance(object : PhotoInputDialogFragmentListener {
                    // Set by either choice, so dismissing the dialog after a choice does not
                    // answer the page with null.
                    private var chosen = false

                    // Dismissed without a choice: the page is told nothing was picked.
                    override fun onDismiss() {
                        if (!chosen) filePathCallback?.onReceiveValue(null)
                    }

                    override fun onTakePhoto() = onChoice(true)

                    override fun onSelectPhoto() = onChoice(false)

                    // The camera path creates an empty temp file, shares it through FileProvider
                    // and asks a camera app to write into it; the gallery path uses the page's own
                    // chooser intent.
                    fun onChoice(fromCamera: Boolean) {
                    chosen = true
                    // The authority packageName.fileprovider must match a FileProvider declared
                    // for the app, or getUriForFile throws.
                    if (fromCamera) {
                        // The camera writes into a file whose path the view model keeps
                        val photoUri = FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.fileprovider",
                            viewModel.createImageFile()
                        )
                        try {
                            startActivityForResult(
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    .putExtra(MediaStore.EXTRA_OUTPUT, photoUri),
                                REQUEST_IMAGE_CAPTURE
                            )
                        } catch (e: ActivityNotFoundException) {
                            // Answers with null so the page's file input is not left waiting.
                            Timber.w("No camera app to take a photo")
                            filePathCallback?.onReceiveValue(null)
                        }
                    } else {
                        fileChooserParams?.createIntent()?.let {
                            startActivityForResult(it, REQUEST_SELECT_IMAGES)
                        }
                    }
                    }
                })
                    .show(childFragmentManager, "PhotoInputDialogFragment")
                // True tells the WebView that the chooser is handled here.
                return true
            }
        }

        // Runs each time the view model publishes page info; null, meaning no tokens, leaves the
        // current page as it is.
        viewModel.pageInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                val cookieManager = CookieManager.getInstance()
                // Cookies are set on the web host before loadUrl so the first request already
                // carries the session; each JWT is written in its string form.
                cookieManager.setCookie(Hosts.web, "sls_client_id=${viewModel.clientId}")
                cookieManager.setCookie(Hosts.web, "access_token=${it.first}")
                cookieManager.setCookie(Hosts.web, "refresh_token=${it.second}")
                cookieManager.setCookie(Hosts.web, "chromeless=1")
                // For SELLER the guidance cookie is only sent from the second load on, because the
                // first load just records the guidance as seen.
                if (viewModel.target == Target.SELLER) {
                    if (viewModel.preferenceRepo.seenLegacyGuidance) {
                        cookieManager.setCookie(Hosts.web, "seen_legacy_guidance=1")
                    } else {
                        viewModel.preferenceRepo.seenLegacyGuidance = true
                    }
                }
                // The path is joined to Hosts.web with no separator added: print_bulk with
                // ?swap_ids=1,2&return_ids=3 loads Hosts.web, then print_bulk, then that query.
                val query = queryParams
                    ?.map { (key, value) -> "$key=$value" }
                    ?.joinToString("&", "?")
                    ?: ""
                binding.webView.loadUrl("${Hosts.web}${it.third}$query")
            }
        }
    }

    /**
     * Passes the target and ids into the ViewModel constructor; both create overloads ignore
     * modelClass and build this ViewModel.
     */
    class ViewModelFactory(
        private val application: Application,
        private val target: Target,
        private val itemId: Long?,
        private val swapId: Long?,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return ViewModel(application, target, itemId, swapId) as T
        }

        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ViewModel(application, target, itemId, swapId) as T
        }
    }

    class ViewModel(
        application: Application,
        val target: Target,
        val itemId: Long?,
        val swapId: Long?,
    ) : BaseAndroidViewModel(application) {
        /**
         * Filled by the injection in init, which must run before pageInfo or buildPageInfo reads
         * them.
         */
        lateinit var authRepo: AuthRepo
        lateinit var preferenceRepo: PreferenceRepo

        /**
         * Set by createImageFile and read by the fragment when the camera returns; it is a plain
         * field, not saved state.
         */
        var currentPhotoPath: String? = null
        var clientId: String? = null

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        /**
         * Shared holder: every call of buildPageInfo posts into this same LiveData and returns it.
         */
        private val tokens = MutableLiveData<Triple<JWT, JWT, String>?>()
        /**
         * Loads the tokens in a coroutine and posts null when either token is missing, otherwise
         * the tokens plus the path for target; FAVORITES for username seller1 gives
         * seller1/favorites, and OPEN_DISPUTE with swapId 7 gives swaps/7/dispute.
         */
        private fun buildPageInfo(): LiveData<Triple<JWT, JWT, String>?> {
            launch {
                val authToken = authRepo.getAuthToken()
                val refreshToken = authRepo.getRefreshToken()
                clientId = preferenceRepo.clientId
                if (authToken == null || refreshToken == null) {
                    tokens.postValue(null)
                } else {
                    val dest = when (target) {
                        Target.ACCOUNT_SETTINGS -> "settings/account"
                        Target.NOTIFICATIONS -> "settings/notifications"
                        // username!! throws when the token carries no username.
                        Target.FAVORITES -> "${authToken.username!!}/favorites"
                        Target.LIST -> "items/new"
                        Target.SELLER -> "selling"
                        Target.EDIT_ITEM -> "items/$itemId"
                        Target.OPEN_DISPUTE -> "swaps/$swapId/dispute"
                        Target.PRINT_LABEL -> "print_bulk"
                    }
                    // postValue can be called from whatever thread the coroutine runs on.
                    tokens.postValue(Triple(authToken, refreshToken, dest))
                }
            }
            return tokens
        }

        /**
         * Each switch to AUTHENTICATED starts a fresh token load; any other status makes switchMap
         * return null, which stops it following any source, so the last value stays.
         */
        val pageInfo: LiveData<Triple<JWT, JWT, String>?> by lazy {
            authRepo.authStatus.switchMap { status: AuthRepo.AuthStatus? ->
                when (status) {
                    AuthRepo.AuthStatus.AUTHENTICATED -> buildPageInfo()
                    else -> null
                }
            }
        }

        /**
         * Other statuses give INVISIBLE rather than GONE, which keeps the content's layout space.
         */
        val contentVisibility: LiveData<Int> by lazy {
            authRepo.authStatus.map { status: AuthRepo.AuthStatus? ->
                when (status) {
                    AuthRepo.AuthStatus.AUTHENTICATED -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
        }

        /**
         * The file is created up front so the camera has a target; the millisecond time stamp is
         * the prefix, and when getExternalFilesDir returns null, createTempFile uses the default
         * temp directory.
         */
        @Throws(IOException::class)
        fun createImageFile(): File {
            // Create an image file name
            val timeStamp = Instant.now().toEpochMilli().toString()
            val storageDir = (getApplication<Application>() as EvteLioApplication)
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                timeStamp,      /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
            ).apply {
                // Save the path so the capture result can be read back
                currentPhotoPath = absolutePath
            }
        }
    }

    /**
     * Each value picks the path built in buildPageInfo; PRINT_LABEL also adds the query from
     * queryParams, and SELLER adds the guidance cookie.
     */
    enum class Target {
        ACCOUNT_SETTINGS,
        NOTIFICATIONS,
        FAVORITES,
        LIST,
        SELLER,
        EDIT_ITEM,
        OPEN_DISPUTE,
        PRINT_LABEL
    }
}
