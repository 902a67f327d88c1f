/*
 * Configures WebViews for the app and decides which navigation URLs are taken over by native
 * screens. setup installs a delegating client, enables JavaScript and DOM storage, and tags the
 * user agent with the theme. processNavigationUrl matches URL substrings in a fixed order and
 * routes login, feedback and paywall links through the router, returning true when it navigated
 * natively.
 */
package ru.valvario.webview

import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.core.navigation.Router
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.webview.api.DelegatedWebViewClient
import ru.valvario.webview.api.WebViewInteractor

internal class WebViewInteractorImpl(
    private val userAgent: UserAgent,
    private val themeManager: ThemeManager,
    private val authInteractor: AuthInteractor
) : WebViewInteractor {
    override fun setup(webView: WebView, delegate: DelegatedWebViewClient.Delegate) {
        with(webView) {
            webViewClient = DelegatedWebViewClient(delegate)
            with(settings) {
                javaScriptEnabled = true
                val darkTheme = themeManager.isDarkTheme()
                // The app agent and dark-theme flag are put in front of whatever agent string the
                // view already has.
                userAgentString = "$userAgent; dark_theme=$darkTheme; $userAgentString"
                domStorageEnabled = true
                // Cached resources are used whenever present, even if expired, and the network
                // only otherwise.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
        }
    }

    override fun processNavigationUrl(
        fragment: Fragment,
        url: String?,
        router: Router,
        onRedirectedToPaywallWhileAuthorized: () -> Unit
    ) =
        when {
            // Login links are checked before the paywall pattern, so a URL matching both goes to
            // authorization.
            url == null -> false

            url.contains("auth.valvario.ru/login") || url.contains("pro.valvario.ru/app/login") -> {
                router.navigateTo(authInteractor.startAuthRoute())
                true
            }

            url.contains("pro.valvario.ru/feedback") -> {
                router.navigateTo(FeedbackRoute())
                true
            }

            // An authorized user gets the callback and false; an anonymous one is sent to
            // authorization first.
            url.contains("valvario.ru/app/buy/") -> {
                when {
                    authInteractor.isLogin -> {
                        onRedirectedToPaywallWhileAuthorized()
                        false
                    }

                    else -> {
                        router.navigateTo(authInteractor.startAuthRoute())
                        true
                    }
                }
            }

            else -> false
        }
}
