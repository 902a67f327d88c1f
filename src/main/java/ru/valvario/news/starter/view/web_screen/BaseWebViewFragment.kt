/*
 * Hosts a WebView screen that runs JavaScript, keeps DOM storage, prefers cached pages and sends a
 * user agent with the app version and dark-theme flag. No page loads before applyCookiesAndLoad
 * has cleared all cookies and written an app id cookie for each configured domain, plus a token
 * cookie when one exists. loadUrl opens new pages through that path. Login changes seen in
 * onViewCreated reuse it to reload the current page. processNavigationUrl sends matching URLs to
 * native screens and can set a flag that makes onStop refresh subscriptions. webView is set only
 * in onViewCreated, so loadUrl must not run before it.
 */
package ru.valvario.news.starter.view.web_screen

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentWebBinding
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.utils.ApplicationStorage
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.getAppVersion
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.utils.app.builds.isAlphaBuild
import ru.valvario.news.starter.utils.app.builds.isBetaBuild
import ru.valvario.remoteconfig.api.RemoteConfig

abstract class BaseWebViewFragment : Fragment(R.layout.fragment_web), IWebFragmentView {

    protected val remoteConfig by inject<RemoteConfig>()
    protected val purchasesComponent by inject<PurchasesComponent>()
    private val applicationStorage by inject<ApplicationStorage>()
    private val themeManager by inject<ThemeManager>()

    /**
     * Picks the token cookie name by build type. Alpha is checked before beta, so a build flagged
     * as both uses the alpha name.
     */
    private val cookieName = when {
        isAlphaBuild -> "t_rat"
        isBetaBuild -> "st_rat"
        else -> COOKIE_NAME
    }

    @VisibleForTesting
    protected val binding by viewBinding(FragmentWebBinding::bind)

    @VisibleForTesting
    lateinit var webView: WebView

    @VisibleForTesting
    var url: String? = null

    private var userLoginInfo: LoginUserMessage? = null

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings. The scope runs
     * on the main dispatcher and is cancelled in onDestroyView.
     */
    private val job = SupervisorJob()
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * processNavigationUrl sets this when a logged-in user opens a buy URL. onStop reads it to
     * refetch the active subscription.
     */
    @VisibleForTesting
    var isSubscriptionsUpdateRequired = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = binding.nestedWebView
        // A URL saved in onSaveInstanceState takes priority over the fragment argument.
        url = savedInstanceState?.getString("url") ?: arguments?.getString("url").toString()
        with(binding) {
            bottomView.ivFavorite.gone()
            bottomView.ivLike.gone()
            bottomView.ivDislike.gone()
            progressView.gone()
        }

        binding.toolbar.backButton.setOnClickListener {
            onBack()
        }
        // The client gets this fragment so it can call back into it, for example into
        // processNavigationUrl.
        webView.webViewClient = BaseWebViewClient(this)

        with(webView.settings) {
            javaScriptEnabled = true

            // set custom user agent with dark theme
            userAgentString = "RBCReader/${getAppVersion()}; dark_theme=${themeManager.isDarkTheme()}; $userAgentString"

            // enable local storage
            domStorageEnabled = true
            // Cached copies are served even when stale. The network is used only on a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        // When default is null, no observer is added and login changes never reload the page.
        UserLoginViewModel.default?.subscribeToUserLoginInfoUpdates(viewLifecycleOwner) { userLoginInfo ->
            if (this.userLoginInfo == userLoginInfo) {
                return@subscribeToUserLoginInfoUpdates
            }
            this.userLoginInfo = userLoginInfo

            // Cookies are rewritten for the new login state, and then whatever page the WebView
            // shows is reloaded. If nothing has loaded yet, webView.url is null and only the
            // cookies change.
            applyCookiesAndLoad { webView.url?.let { webView.loadUrl(it) } }
        }
    }

    override fun loadUrl(url: String?) {
        // Null or empty URLs are dropped before the error view, visibility or cookies are touched.
        if (url.isNullOrEmpty()) {
            return
        }
        webView.visible()
        binding.errorView.errorLayout.gone()

        // The load waits until the cookies are written, so the first request already carries the
        // token and app id.
        applyCookiesAndLoad { webView.loadUrl(url) }
    }

    private fun applyCookiesAndLoad(
        loadUrl: () -> Unit = {}
    ) {
        CookieManager.getInstance()?.apply {
            // Cookies from earlier logins are cleared before the new ones are written.
            removeAllCookies(null)
            // Counts the setCookie calls still waiting for their callback. It is raised after each
            // call, so a callback run inside setCookie only dips it below zero for a moment; when
            // every callback has already run, the count is zero after the loop and the page is
            // loaded there.
            var remainingSyncCalls = 0
            // loads the page once every pending cookie has been stored
            val safeFlush = ValueCallback<Boolean> {
                // When the domain list is empty, no cookie is set and this callback never runs;
                // the page is then loaded directly after the loop below.
                remainingSyncCalls--
                if (remainingSyncCalls == 0) {
                    // flush writes the stored cookies to persistent storage before the page loads.
                    flush()
                    loadUrl()
                }
            }

            // Example: with two domains and a token present, four setCookie calls raise the count
            // to four. The load runs when the fourth callback brings it back to zero. Without a
            // token, there is one call per domain.
            remoteConfig.rbcProjectsCookieDomains.forEach { domain ->
                purchasesComponent.ratToken?.let {
                    setCookie(domain, "$cookieName=$it", safeFlush)
                    remainingSyncCalls += 1
                }
                setCookie(domain, "$COOKIE_APP_ID_NAME=${applicationStorage.appId}", safeFlush)
                remainingSyncCalls += 1
            }
            // Covers an empty domain list, and the case where every callback already ran inside
            // setCookie.
            if (remainingSyncCalls == 0) {
                flush()
                loadUrl()
            }
        }
    }

    @VisibleForTesting
    fun processNavigationUrl(url: String?): Boolean = when {
        url == null -> {
            false
        }
        url.contains("auth.newsportal.example/login") ||
            url.contains("pro.newsportal.example/app/login") -> {
            FragmentNavigator.goToAuth()
            true
        }
        url.contains("auth.newsportal.example/profile/settings") -> {
            FragmentNavigator.goAccountSettings(hasPassword = true)
            true
        }
        url.contains("auth.newsportal.example/profile/payment") -> {
            // When web purchase is forced, the payment page stays in the WebView instead of
            // opening the native subscription screen.
            if (purchasesComponent.isWebPurchaseForced) {
                false
            } else {
                FragmentNavigator.goToSubscription()
                true
            }
        }
        url.contains("pro.newsportal.example/feedback") -> {
            FragmentNavigator.goToFeedback()
            true
        }
        url.contains("newsportal.example/app/buy/") -> {
            // Logged-in users keep buying on the web and are marked for a subscription refresh.
            // Everyone else is sent to authentication first.
            if (purchasesComponent.isLogin()) {
                isSubscriptionsUpdateRequired = true
                false
            } else {
                FragmentNavigator.goToAuth(AuthAction.SILENT_CLOSE_AUTH)
                true
            }
        }
        else -> {
            false
        }
    }

    @VisibleForTesting
    fun isMainRbcPage(url: String): Boolean {
        val resources = view?.context?.resources
        resources?.getStringArray(R.array.rbc_main_url)?.let {
            for (i in it.indices) {
                if (Pattern.matches(it[i], url)) {
                    return true
                }
            }
        }
        return false
    }

    @VisibleForTesting
    fun getUrlParams(url: String?): HashMap<String, String> {
        return if (url.isNullOrEmpty()) {
            HashMap()
        } else {
            try {
                val uri = Uri.parse(url)
                HashMap<String, String>().apply {
                    uri.getQueryParameter(PARAM_ACCESS)?.let { put(PARAM_ACCESS, it) }
                    uri.getQueryParameter(PARAM_SERVICES_REQUIRED)?.let {
                        put(PARAM_SERVICES_REQUIRED, it)
                    }
                }
            } catch (e: Exception) {
                HashMap()
            }
        }
    }

    fun redirectToSubscription(subscriptionNick: String?) {
        // A null or unknown nick finds nothing in the map, so selectedPlan is passed as null.
        val subscription = remoteConfig.rbcServiceToSubscription[subscriptionNick]

        // Navigation runs on the UI thread. If the fragment has no activity, nothing happens.
        activity?.runOnUiThread {
            onBack()
            FragmentNavigator.goToSubscription(selectedPlan = subscription)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("url", url)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // The refresh repeats on every stop while the flag stays set.
        if (isSubscriptionsUpdateRequired) {
            purchasesComponent.fetchActiveSubscription()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Passes the fragment's resume and pause on to the WebView.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        coroutineScope.cancel()
        // The WebView is destroyed after the coroutines are cancelled, so webView must not be used
        // after this.
        webView.destroy()
    }

    companion object {
        const val COOKIE_NAME = "rat"
        const val COOKIE_APP_ID_NAME = "X_APP_ID"
        const val PARAM_ACCESS = "rbc_access"
        const val VALUE_DENIED = "denied"
        const val PARAM_SERVICES_REQUIRED = "rbc_services_required"
    }
}
