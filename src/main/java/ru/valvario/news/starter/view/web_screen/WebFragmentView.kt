/*
 * Shows a web page in a WebView inside a news host screen and reports loading, error and
 * connectivity state to that host through INewsHostCallback. newInstance packs the URL, an
 * optional token, a share-button flag and optional feedback info into arguments; onViewCreated
 * reads them back, sets cookies for the URL and then loads it. Each link tap goes through
 * FragmentWebViewClient to openUrl, which either opens an app screen, closes the web screen, hands
 * the link to another app, or lets the WebView load a project page after refreshing its cookies.
 * setHostCallback must run before the view is created, because loading and the connectivity
 * subscription both call the host at once. Back first walks the WebView history and closes the
 * screen only when that history is empty.
 */
package ru.valvario.news.starter.view.web_screen

import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.common.BaseFragment
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.LinkShare
import ru.valvario.news.starter.common.RBCWebViewClient
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.ThemeManager
import ru.valvario.webview.api.NestedWebView
import ru.valvario.news.starter.common.components.UrlQueryUtil
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.common.startActivityWithImplicitIntent
import ru.valvario.news.starter.utils.RxNetworkChecker
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.news.starter.view.main_screen.setOnSafeClickListener
import ru.valvario.news.starter.view.news_screen.INewsHostCallback
import ru.valvario.news.starter.view.news_screen.INewsNestedFragment

class WebFragmentView : BaseFragment(), IWebFragmentView, INewsNestedFragment, LinkShare {

    companion object {
        private const val TAG = "WebFragmentView"

        private const val COOKIE_NAME = "rat"
        private const val COOKIE_APP_ID_NAME = "X_APP_ID"
        private const val USER_AGENT_RBC = "RBCReader"

        private const val SHORT_INFO = "short_info"

        /**
         * Builds the fragment with its arguments under the keys that onViewCreated and
         * initComponents read back; shortInfo is stored only when it is non-null, so a missing key
         * later reads as null.
         */
        fun newInstance(URL: String, push: Boolean, isVisibleShared: Boolean, tokenNoAdvert: String?, shortInfo: FeedbackInfo?): WebFragmentView {
            val webFragmentView = WebFragmentView()
            val bundle = Bundle()
            bundle.putString("URL", URL)
            bundle.putBoolean("PUSH", push)
            bundle.putBoolean("shared_button", isVisibleShared)
            bundle.putString("TOKEN_NO_ADVERT", tokenNoAdvert)
            shortInfo?.let {
                bundle.putParcelable(SHORT_INFO, shortInfo)
            }
            webFragmentView.arguments = bundle
            return webFragmentView
        }
    }

    /**
     * Holds the connectivity subscription and is cleared in onDestroyView, so the host is not
     * called after the view is gone.
     */
    private val compositeSubscription = CompositeDisposable()

    /**
     * Set by setHostCallback; any use before that call throws, since the property is lateinit.
     */
    private lateinit var newsHostCallback: INewsHostCallback

    private var webView: WebView? = null
    private var shareButton: FrameLayout? = null

    @Inject
    lateinit var shareLinkBuilder: ShareLinkBuilder

    private val rbcAnalytics: RbcAnalytics by inject()

    @Inject
    lateinit var remoteConfig: RemoteConfig
    private var cookieValue: String? = null
    private var url: String? = null
    private var shortInfo: FeedbackInfo? = null
    private var rxNetworkChecker: RxNetworkChecker? = null

    // Test auth environments use a prefixed cookie name
    private val cookieName: String
        get() = if ("https://auth.newsportal.example/".contains("test")) "t_" + COOKIE_NAME else COOKIE_NAME

    override fun onAttach(context: Context) {
        // Dagger fills the injected fields such as shareLinkBuilder before any lifecycle code can
        // use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_web, container, false)
        activity?.let { activity ->

            val rxNetChecker = RxNetworkChecker(activity)
            this.rxNetworkChecker = rxNetChecker
            // Every online/offline change from the checker is delivered on the main thread to the
            // host, and errors in the stream are only reported to metrics.
            compositeSubscription.add(
                    rxNetChecker.networkRuntimeStatusObservable().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ isOnline ->
                                newsHostCallback.showNoConnectionWhilePaginationView(isOnline)
                            }, { error ->
                                RbcMetrics.reportException(error)
                            })
            )

        }

        view?.apply {
            // The view is found as a NestedWebView but kept as a plain WebView, since only WebView
            // members are used below.
            webView = findViewById<NestedWebView>(R.id.webView_extended_news)
            shareButton = findViewById(R.id.shareButton)
        }
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the URL is loaded so that the client and the settings below already apply to
        // the first request.
        initComponents()
        requireView().findViewById<View>(R.id.ivFavorite)!!.gone()
        requireView().findViewById<View>(R.id.ivLike)!!.gone()
        requireView().findViewById<View>(R.id.ivDislike)!!.gone()
        cookieValue = arguments?.getString("TOKEN_NO_ADVERT", null)
        // The cookie is set before loading so that the first request already carries it; with no
        // URL argument nothing is loaded.
        url = arguments?.getString("URL")?.also { url ->
            setCookie(url)
            showInWebView(url)
        }
        shortInfo = arguments?.getParcelable<FeedbackInfo>(SHORT_INFO)
        requireView().findViewById<TextView>(R.id.tvTitle)!!.text = shortInfo?.title
        requireView().findViewById<ImageView>(R.id.ivFavorite)!!.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivLike)!!.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivDislike)!!.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscription but leaves the container usable if the view is created
        // again.
        compositeSubscription.clear()
        webView?.destroy()
        webView = null
    }

    private fun initComponents() {
        webView?.webViewClient = FragmentWebViewClient()
        webView?.let { webView ->
            webView.settings?.run {
                // Appends with no separator, so a default agent string becomes
                // "<default>RBCReader;dark_theme=true" or "...;dark_theme=false", letting pages
                // adapt to the app and its theme.
                userAgentString = userAgentString + USER_AGENT_RBC + ";dark_theme=" + ThemeManager.isDarkTheme
                domStorageEnabled = true
                javaScriptEnabled = true
                // Cached copies are used even when they have expired, and the network is used only
                // when nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
        }
        // With no such argument the default is true; if arguments itself is null the result is
        // null and the button is hidden.
        val shared = arguments?.getBoolean("shared_button", true)
        shareButton?.visibility = if (shared == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        shareButton?.setOnClickListener {
            // Shares the page currently shown, which can differ from the starting URL, after
            // UtmApplication parameters are added by UrlQueryUtil.
            webView?.url?.let { url ->
                val resultUrl = UrlQueryUtil.addUtmApplication(url)
                shareLinkBuilder.build(resultUrl, WebFragmentViewInitComponentsClosure2x1x1(this))
            }
        }
        // Looks up the system WebView package under one name and then under the other; only when
        // both are missing does the outer catch give null.
        val packageInfo: PackageInfo? = try {
            try {
                activity?.packageManager?.getPackageInfo("com.google.android.webview", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                activity?.packageManager?.getPackageInfo("com.android.webview", 0)
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            null
        }
        // Reports the WebView version when one is found, otherwise logs and reports that it is
        // missing.
        packageInfo?.versionName?.let { version ->
            RbcMetrics.reportEvent("webView",  "version: $version")
        } ?: run {
            Log.e(TAG, "Android System WebView is not found")
            RbcMetrics.reportEvent("webView",  "webView not found")
        }
        requireView().findViewById<ImageView>(R.id.backButton)!!.setImageResource(R.drawable.ic_nav_back)
        requireView().findViewById<ImageView>(R.id.backButton)!!.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.backButton)!!.setOnClickListener { onBack() }
        requireView().findViewById<ImageView>(R.id.actionButton)!!.setImageResource(R.drawable.ic_report)
        requireView().findViewById<ImageView>(R.id.actionButton)!!.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.actionButton)!!.setOnSafeClickListener {
            // Opens feedback for the starting URL, using the passed FeedbackInfo if there was one
            // or else a new one built from that URL.
            url?.let {
                FragmentNavigator.goToFeedback(shortInfo ?: FeedbackInfo(frontUrl = it))
            }
        }
    }

    override fun onBack() {
        // Steps back through the page history first; only with no earlier page does it ask the
        // host to close this screen.
        if (webView != null && webView!!.canGoBack()) {
            if (webView != null) {
                webView!!.goBack()
            }
        } else {
            closeWebFragments()
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    /**
     * When connected, the WebView is shown again (it may have been hidden by an earlier offline
     * attempt), the server error is cleared and the progress view stays up until a client callback
     * hides it.
     */
    override fun showInWebView(url: String) {
        if (canLoadUrl()) {
            webView?.let {
                if (it.visibility == View.GONE) {
                    it.visibility = View.VISIBLE
                }
            }
            webView?.loadUrl(url)
            newsHostCallback.showServerError(false)
            newsHostCallback.showEmptyProgress(true)
        } else {
            newsHostCallback.showNoConnectionError(true)
            webView?.visibility = View.GONE
        }
    }

    /**
     * Returns true when the link is handled here and the WebView must not load it, and false to
     * let the WebView load it. The first matching branch wins: profile settings, login and payment
     * links open app screens, a main-page match closes the web screen, project links load in
     * place, and any other link is handed to the system as an ACTION_VIEW intent.
     */
    private fun openUrl(url: String): Boolean {
        val baseActivity = (activity as BaseMainActivityView)
        when {
            url.contains("auth.newsportal.example/profile/settings") -> FragmentNavigator.goToUserInfo()
            url.contains("auth.newsportal.example/login") -> FragmentNavigator.goToAuth()
            url.contains("auth.newsportal.example/profile/payment") -> FragmentNavigator.goToSubscription()
            isMainRbcPage(url) -> closeWebFragments()
            else -> {
                if (StringUtils.isRbcProject(url)) {
                    setCookie(url)
                    return false
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivityWithImplicitIntent(intent, rbcAnalytics)
            }
        }
        return true
    }

    private fun setCookie(url: String) {
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            val uri = Uri.parse(url)
            val baseUrl = uri.scheme + "://" + uri.host
            if (cookieValue != null) {
                cookieManager.setCookie(baseUrl, "$cookieName=1-$cookieValue")
            } else {
                val cookie = cookieManager.getCookie(baseUrl)
                if (cookie == null || cookie.indexOf("$cookieName=1-") != -1) {
                    cookieManager.removeAllCookies(null)
                }
            }
            cookieManager.setCookie(baseUrl, "$COOKIE_APP_ID_NAME=" + ReaderApp.appId)
        }
    }

    /**
     * Pattern.matches needs the whole URL to match a pattern from the rbc_main_url array; with no
     * view attached, no pattern is loaded and the result is false.
     */
    private fun isMainRbcPage(url: String): Boolean {
        val mainRbcPattern: Array<String>? = view?.context?.resources?.getStringArray(R.array.rbc_main_url)
        mainRbcPattern?.forEach { pattern ->
            if (Pattern.matches(pattern, url)) {
                return true
            }
        }
        return false
    }

    private fun canLoadUrl() : Boolean {
        // Uses the active network only; a network that exists but is not connected counts as
        // offline.
        val connectivityManager = activity?.baseContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    override fun setHostCallback(hostFragment: INewsHostCallback) {
        this.newsHostCallback = hostFragment
    }

    override fun retryLoading() {
        // Retries the URL from the arguments, not the page that was last shown.
        url?.let { url ->
            showInWebView(url)
        }
    }

    private fun closeWebFragments() {
        newsHostCallback.goBack()
    }

    /**
     * Turns WebView events into host updates and metrics events, and sends every navigation
     * through openUrl.
     */
    inner class FragmentWebViewClient : RBCWebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Callbacks can arrive after the fragment is detached; then only a metrics event is
            // sent and the host is not touched.
            if (activity != null && isAdded) {
                // onPageCommitVisible exists only from API 23, so on API 22 and below the progress
                // view is hidden here instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    newsHostCallback.showEmptyProgress(false)
                }
                return
            }
            RbcMetrics.reportEvent("webView","onPageFinished is called when fragment not added")
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            if (activity != null && isAdded) {
                newsHostCallback.showEmptyProgress(false)
                return
            }
            RbcMetrics.reportEvent("webView","onPageCommitVisible is called when fragment not added")
        }

        /**
         * Both overloads route to openUrl, so link handling is the same whatever overload the
         * WebView calls.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return openUrl(request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return openUrl(url)
        }

        /**
         * Errors from either overload are only reported to metrics; the page state and the
         * progress view are left as they are.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            RbcMetrics.reportEvent("webView","WEBVIEW_CLIENT_ERROR ERROR: ${error.errorCode} ${error.description}  URL: ${request.url} " )
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            RbcMetrics.reportEvent("webView","WEBVIEW_CLIENT_ERROR ERROR:$errorCode $description  URL: $failingUrl")
        }
    }
}
