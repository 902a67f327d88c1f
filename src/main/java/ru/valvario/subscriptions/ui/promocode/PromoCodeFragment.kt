/*
 * Shows a promo page, whose URL comes from remote config, in an embedded web view, or shows a
 * login prompt when the user is not logged in. In onViewCreated the web view is wired to a
 * delegate. The delegate sends link interception, the first visible page and main-frame errors
 * back into this fragment, which then switches between the progress, error and web views. A
 * navigation link goes first to the web view interactor and is then checked for the main page or a
 * denied-access marker; these close the page or open the subscription flow. A flag set on load, or
 * by the interactor's callback, makes onStop refresh the active subscription.
 */
package ru.valvario.subscriptions.ui.promocode

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.LoginRoute
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.core.network.url.Utm
import ru.valvario.core.network.url.getKnownQueryParams
import ru.valvario.core.network.url.isMainRbcPage
import ru.valvario.core.utils.setSystemBarsVerticalPaddings
import ru.valvario.profile.api.navigation.ProfileRoute
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.R
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.databinding.FragmentPromoBinding
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.checkCircleMediumFilled
import ru.valvario.webview.api.CookieInteractor
import ru.valvario.webview.api.DelegatedWebViewClient
import ru.valvario.webview.api.WebViewInteractor
import ru.valvario.webview.api.WebViewUrlRoute

class PromoCodeFragment : Fragment(R.layout.fragment_promo) {

    private val remoteConfig: RemoteConfig by inject()
    private val subscriptionsInteractor: SubscriptionInteractor by inject()
    private val authInteractor: AuthInteractor by inject()
    private val cookieInteractor: CookieInteractor by inject()
    private val webViewInteractor: WebViewInteractor by inject()
    private val browserAuthV2Interactor: BrowserAuthV2Interactor by inject()

    private val binding by viewBinding(FragmentPromoBinding::bind)

    /**
     * Read once when the fragment instance is created; the first load and every retry use this
     * same value.
     */
    private val url = remoteConfig.promoLinkUrl
    /**
     * Only ever set to true, so once set, every later onStop fetches the active subscription
     * again.
     */
    private var isSubscriptionsUpdateRequired = false

    /**
     * Assigned in onViewCreated; the lifecycle overrides below call it, so they need the view to
     * have been created first.
     */
    private lateinit var webView: WebView

    /**
     * Forwards web view client events into this fragment; interceptUrl's return value decides
     * whether the web view loads a URL.
     */
    private val delegate = object : DelegatedWebViewClient.Delegate {

        override fun shouldOverrideUrlLoading(url: String) = interceptUrl(url)

        // Progress is hidden once the first page becomes visible, not when loading fully finishes.
        override fun onPageCommitVisible() = showProgress(false)

        override fun onReceivedErrorForMainFrame() = showError(true)

        override fun onReceivedHttpErrorForMainFrame() = showError(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(root) {
                setSystemBarsVerticalPaddings()
            }

            with(nestedWebView) {
                webView = nestedWebView
                with(webViewInteractor) {
                    setup(webView, delegate)
                }
            }

            with(toolbar) {
                state.value = NavigationBarModel(
                    title = getString(R.string.promo_code_title),
                    onBackClickAction = ::onBack
                )
            }

            // Progress stays visible until the delegate reports a visible page; the logged-out
            // branch below hides it again.
            progressView.visibility = View.VISIBLE

            // Retry hides the error, shows progress again and reloads the page.
            errorView.state.value = EmptyStateModel.Preset.error {
                webView.visibility = View.GONE
                errorView.visibility = View.GONE
                progressView.visibility = View.VISIBLE
                loadUrl(url)
            }

            when {
                // A logged-in user gets the page and a subscription refresh on stop; anyone else
                // sees a login prompt instead of the web view.
                authInteractor.isLogin -> {
                    loadUrl(url)
                    isSubscriptionsUpdateRequired = true
                }
                else -> {
                    webView.visibility = View.GONE
                    progressView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    errorView.state.value = EmptyStateModel(
                        icon = IconPack.checkCircleMediumFilled,
                        title = getString(ru.valvario.core.resources.R.string.need_auth),
                        subtitle = getString(R.string.need_auth_description),
                        buttonTitle = getString(ru.valvario.core.resources.R.string.login),
                        onButtonClick = {
                            if (!authInteractor.isLogin) {
                                // Remote config chooses between the browser-based auth flow and
                                // the login screen; both pass OPEN_PROMO as the action.
                                if (remoteConfig.isRbcIdEnabled) {
                                    browserAuthV2Interactor.startAuth(AuthAction.OPEN_PROMO, router = findRouter())
                                } else {
                                    findRouter().navigateTo(LoginRoute(action = AuthAction.OPEN_PROMO))
                                }
                            } else {
                                // Reached when login happened after the prompt was built, because
                                // the click checks isLogin again.
                                findRouter().navigateTo(ProfileRoute)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun loadUrl(url: String?) {
        // A null or empty URL returns without changing any view, so the progress indicator stays
        // shown.
        if (url.isNullOrEmpty()) return
        webView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        // The page loads only inside the cookie callback, so the cookies are applied before the
        // request is made.
        cookieInteractor.applyCookies {
            webView.loadUrl(url)
        }
    }

    private fun redirectToSubscription() {
        // Runs on the UI thread because it is triggered from URL interception and changes views
        // and navigation; with no attached activity nothing runs.
        activity?.runOnUiThread {
            // Leaves the current page first, either through web view history or router back,
            // before the next screen opens.
            onBack()
            // With no login and purchase-without-auth turned off, the user goes to auth with
            // OPEN_PROFILE; otherwise the pro promo URL opens in a web view with the campaign
            // "subscriptions" filled in by Utm.fillWithCampaign.
            if (!remoteConfig.iapBuyWithoutAuthActive && !authInteractor.isLogin) {
                if (!authInteractor.isLogin) {
                    if (remoteConfig.isRbcIdEnabled) {
                        browserAuthV2Interactor.startAuth(AuthAction.OPEN_PROFILE, router = findRouter())
                    } else {
                        findRouter().navigateTo(LoginRoute(action = AuthAction.OPEN_PROFILE))
                    }
                } else {
                    findRouter().navigateTo(ProfileRoute)
                }
            } else {
                findRouter().navigateTo(WebViewUrlRoute(Utm.fillWithCampaign(remoteConfig.proPromoUrl, "subscriptions")))
            }
        }
    }

    // Returns true when the URL is handled here instead of being loaded by the web view
    fun interceptUrl(url: String): Boolean = if (webViewInteractor.processNavigationUrl(this, url, findRouter(), {
            // If the interactor's callback runs, it flags that subscriptions must be refreshed on
            // stop.
            isSubscriptionsUpdateRequired = true
        })
    ) {
        true
    } else {
        // Checked only when the interactor did not handle the URL itself.
        when {
            url.isMainRbcPage() -> {
                onBack()
                true
            }
            // Example: a link whose query has rbc_access=denied opens the subscription flow; if
            // web purchase is forced, this case returns false and the web view loads the link.
            url.getKnownQueryParams()["rbc_access"] == "denied" && !subscriptionsInteractor.isWebPurchaseForced -> {
                redirectToSubscription()
                true
            }
            else -> false
        }
    }

    /**
     * Called by the delegate on main-frame load errors or HTTP errors; the error view's retry
     * action reloads the page.
     */
    fun showError(show: Boolean) {
        with(binding) {
            errorView.visibility = if (show) View.VISIBLE else View.GONE
            webView.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    /**
     * Only a false argument has any effect; the delegate calls it with false once a page is
     * visible.
     */
    fun showProgress(show: Boolean) {
        if (!show) binding.progressView.visibility = View.GONE
    }

    /**
     * Web view history is used before screen navigation, so back steps through pages before it
     * leaves the fragment.
     */
    private fun onBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            findRouter().navigateBack()
        }
    }

    override fun onStop() {
        // Runs before super.onStop on every stop once the flag has been set.
        if (isSubscriptionsUpdateRequired) {
            subscriptionsInteractor.fetchActiveSubscription()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the web view's resume and pause in step with the fragment's lifecycle.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is destroyed together with the view; the next onViewCreated takes a new one
        // from the binding.
        webView.destroy()
    }
}
