/*
 * Loads the route URL into a web view once it is attached, after setting an app-id cookie and a
 * token cookie on every domain listed in remote config. The navigator callback writes availability
 * into webViewAvailableFlow, and loadUrl suspends on that flow. The web view passes each URL to
 * interceptUrl, which sends login, feedback, purchase, main-page and access-denied links to native
 * navigation. The page-visible and error callbacks switch the loading and empty states, and the
 * error button reloads. If a logged-in user opened a purchase page, onCleared requests an
 * active-subscription fetch.
 */
package ru.valvario.webview.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.UserAgent
import ru.valvario.core.network.url.getKnownQueryParams
import ru.valvario.core.network.url.isMainRbcPage
import ru.valvario.core.network.url.Utm
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.webview.api.WebViewNavigator
import ru.valvario.webview.api.WebViewUrlRoute

class CommonWebScreenViewModel(
    private val route: WebViewUrlRoute,
    private val userAgent: UserAgent,
    private val remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    private val authInteractor: AuthInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val analytics: RbcAnalytics,
) : BaseViewModel<CommonWebScreenState>() {

    private val appIdCookieName: String = "X_APP_ID"

    /**
     * The build flags are checked in order, so a build flagged as both alpha and beta gets
     * "t_rat".
     */
    private val ratCookieName: String = when {
        appInfo.isAlphaBuild -> "t_rat"
        appInfo.isBetaBuild -> "st_rat"
        else -> "rat"
    }

    /**
     * This is a getter, so every read picks up the current ratToken. A null token is sent as an
     * empty value.
     */
    private val cookies: Map<String, String>
        get() = mapOf(
            appIdCookieName to appInfo.appUuid.toString(),
            ratCookieName to authInteractor.ratToken.orEmpty(),
        )
    /**
     * Set only by interceptUrl when a logged-in user opens a buy URL, and read in onCleared.
     */
    private var isSubscriptionsUpdateRequired: Boolean = false

    /**
     * Starts false. Being a StateFlow, it keeps the latest value, so a wait that starts after the
     * web view is attached resumes at once.
     */
    private val webViewAvailableFlow = MutableStateFlow(false)

    private val navigator = WebViewNavigator {
        webViewAvailableFlow.value = it
    }

    /**
     * Starts in the loading state. Only hideProgress or showError clears it.
     */
    override fun initialState(): CommonWebScreenState {
        return CommonWebScreenState(
            navigationBar = NavigationBarModel(
                title = "",
                onBackClickAction = this::onBackPressed,
            ),
            isLoading = true,
            emptyStateModel = null,
            content = CommonWebScreenState.Content(
                userAgent = userAgent.toString(),
                navigator = navigator,
                urlInterceptor = this::interceptUrl,
                onPageVisible = this::hideProgress,
                onError = this::showError
            )
        )
    }

    override fun onStateInit() {
        super.onStateInit()

        // Launched in viewModelScope, so a pending wait for the web view is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            loadUrl(route.url)
        }
    }

    private suspend fun loadUrl(url: String?) {
        // With no URL nothing loads and isLoading stays true.
        if (url.isNullOrEmpty()) {
            return
        }
        // Wait until the web view is attached before setting cookies and loading
        webViewAvailableFlow.filter { it }.first()
        // Cookies are set before loadUrl so the first request carries them. There is one
        // setCookies call per configured domain.
        remoteConfig.rbcProjectsCookieDomains.forEach { domain ->
            navigator.setCookies(
                domain = domain,
                cookies = cookies,
            )
        }

        navigator.loadUrl(url)
    }

    override fun onBackPressed() {
        // Steps back through web history first and leaves the screen only when there is none.
        if (navigator.canGoBack) {
            navigator.goBack()
        } else {
            requireRouter().navigateBack()
        }
    }

    override fun onCleared() {
        if (isSubscriptionsUpdateRequired) {
            subscriptionInteractor.fetchActiveSubscription()
        }

        super.onCleared()
    }

    /**
     * Returns true when the URL is handled natively and the web view should not load it, or false
     * to let it load. The first matching branch wins, so a buy URL carrying rbc_access=denied
     * takes the buy branch.
     */
    private fun interceptUrl(url: String): Boolean {
        when {
            url.contains("auth.portal.example/login") || url.contains("pro.portal.example/app/login") -> {
                navigateTo(authInteractor.startAuthRoute())
                return true
            }
            url.contains("pro.portal.example/feedback") -> {
                analytics.report { feedbackButtonClicked("default") }
                requireRouter().navigateTo(FeedbackRoute())
                return true
            }
            url.contains("portal.example/app/buy/") -> {
                // A logged-in user may load the purchase page, and a subscription refresh is
                // marked for onCleared. Anyone else is sent to auth instead.
                return if (authInteractor.isLogin) {
                    isSubscriptionsUpdateRequired = true
                    false
                } else {
                    navigateTo(authInteractor.startAuthRoute())
                    true
                }
            }
            url.isMainRbcPage() -> {
                onBackPressed()
                return true
            }
            // Matches URLs such as "...?rbc_access=denied". The onBackPressed call below may only
            // step back in web history rather than leave the screen, and the promo route is then
            // pushed on top.
            url.getKnownQueryParams()["rbc_access"] == ACCESS_DENIED_KEYWORD -> {
                if (subscriptionInteractor.isWebPurchaseForced) {
                    return false
                } else {
                    onBackPressed()
                    requireRouter().navigateTo(
                        WebViewUrlRoute(
                            url = Utm.fillWithCampaign(
                                url = remoteConfig.proPromoUrl,
                                utmCampaign = "subscriptions"
                            ),
                        )
                    )
                    return true
                }
            }
        }

        return false
    }

    private fun showError() {
        // The retry button clears the error and restores loading before reloading the same route
        // URL. That reload waits again for availability.
        updateState {
            it.copy(
                isLoading = false,
                emptyStateModel = EmptyStateModel.Preset.error(onButtonClick = {
                    updateState { state ->
                        state.copy(
                            isLoading = true,
                            emptyStateModel = null,
                        )
                    }
                    viewModelScope.launch { loadUrl(route.url) }
                })
            )
        }
    }

    private fun hideProgress() {
        updateState {
            it.copy(
                isLoading = false,
            )
        }
    }

    companion object {
        private const val ACCESS_DENIED_KEYWORD = "denied"
    }
}
