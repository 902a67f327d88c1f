/*
 * Shows a configured promo-code web page to logged-in users and a login prompt to everyone else.
 * initialState hands the web view its navigator, user agent and callbacks for URL interception,
 * page visibility and errors, and onStateInit then picks between loading the page and showing the
 * login empty state. Loading suspends on webViewAvailableFlow until the navigator reports the web
 * view ready, then sets cookies for every configured domain before loading. interceptUrl turns
 * some links into native navigation, and isSubscriptionsUpdateRequired makes onCleared refetch the
 * active subscription.
 */
package ru.valvario.subscriptions.ui.promocode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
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
import ru.valvario.subscriptions.ui.Strings
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.checkCircleMediumFilled
import ru.valvario.webview.api.WebViewNavigator
import ru.valvario.webview.api.WebViewUrlRoute

internal class PromoCodeScreenViewModel(
    private val userAgent: UserAgent,
    private val authInteractor: AuthInteractor,
    private val appInfo: AppInfo,
    private val remoteConfig: RemoteConfig,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val analytics: RbcAnalytics
) : BaseViewModel<PromoCodeScreenState>() {

    /**
     * Set when a logged-in user opens the page or follows a buy link; onCleared reads it.
     */
    private var isSubscriptionsUpdateRequired = false
    /**
     * Starts false; the navigator callback flips it, and loadUrl waits for the first true.
     */
    private val webViewAvailableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val navigator: WebViewNavigator = WebViewNavigator { isAvailable ->
        webViewAvailableFlow.value = isAvailable
    }

    private val appIdCookieName = "X_APP_ID"

    /**
     * Alpha is checked before beta, so a build flagged as both uses "t_rat".
     */
    private val ratCookieName = when {
        appInfo.isAlphaBuild -> "t_rat"
        appInfo.isBetaBuild -> "st_rat"
        else -> "rat"
    }

    /**
     * Reads the current token on each call; a missing token is sent as an empty cookie value.
     */
    private fun getCookies() = mapOf(
        appIdCookieName to appInfo.appUuid.toString(),
        ratCookieName to authInteractor.ratToken.orEmpty()
    )

    /**
     * isLoading starts true so progress shows until a page callback or onStateInit changes it.
     */
    override fun initialState(): PromoCodeScreenState {
        return PromoCodeScreenState(
            NavigationBarModel(
                title = Strings.localized().promoCodeTitle,
                onBackClickAction = { onBackPressed() }
            ),
            isLoading = true,
            emptyState = null,
            content = PromoCodeScreenState.Content(
                navigator = navigator,
                userAgent = userAgent.toString(),
                urlInterceptor = ::interceptUrl,
                onPageVisible = ::hideProgress,
                onError = ::showError
            )
        )
    }

    override fun onStateInit() {
        super.onStateInit()
        when (authInteractor.isLogin) {
            true -> {
                // Runs in viewModelScope, so the wait for the web view ends with the view model.
                viewModelScope.launch {
                    val promoLinkUrl = remoteConfig.promoLinkUrl
                    loadUrl(promoLinkUrl)
                }

                isSubscriptionsUpdateRequired = true
            }

            false -> {
                // Logged-out users get no page load; the button leads to the auth route.
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyState = EmptyStateModel(
                            icon = IconPack.checkCircleMediumFilled,
                            title = Strings.localized().needAuth,
                            subtitle = Strings.localized().needAuthDescription,
                            buttonTitle = Strings.localized().login,
                            onButtonClick = { navigateTo(authInteractor.startAuthRoute()) }
                        )
                    )
                }
            }
        }
    }

    /**
     * Walks back through web history first and leaves the screen only when none remains.
     */
    override fun onBackPressed() {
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

    private suspend fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        updateState {
            it.copy(isLoading = true, emptyState = null)
        }

        // Cookies can only be set once the web view is available
        webViewAvailableFlow.filter { it }.first()
        // Every domain gets the same cookie map; with no domains the URL still loads without
        // cookies.
        remoteConfig.rbcProjectsCookieDomains.forEach { domain ->
            navigator.setCookies(
                domain = domain,
                cookies = getCookies()
            )
        }
        navigator.loadUrl(url)
    }

    /**
     * Returns true after sending the user to a native route and false to let the web view
     * continue. Branches are tried in order, so a URL matching several takes the first.
     */
    private fun interceptUrl(url: String): Boolean {
        when {
            url.contains("auth.news-portal.example/login") || url.contains("pro.news-portal.example/app/login") -> {
                navigateTo(authInteractor.startAuthRoute())
                return true
            }
            url.contains("pro.news-portal.example/feedback") -> {
                requireRouter().navigateTo(FeedbackRoute())
                analytics.report { feedbackButtonClicked("default") }
                return true
            }
            // A logged-in buyer stays in the page, and the subscription is refetched once the
            // screen closes; others are sent to log in.
            url.contains("news-portal.example/app/buy/") -> {
                if (authInteractor.isLogin) {
                    isSubscriptionsUpdateRequired = true
                    return false
                }
                navigateTo(authInteractor.startAuthRoute())
                return true
            }
            url.isMainRbcPage() -> {
                onBackPressed()
                return true
            }
            // When the page reports access denied, this screen is left and the pro promo URL opens
            // with utm campaign "subscriptions", unless web purchase is forced, in which case the
            // page continues.
            url.getKnownQueryParams()["rbc_access"] == "denied" -> {
                if (subscriptionInteractor.isWebPurchaseForced) {
                    return false
                }

                // If the web view has history, this only steps back within it, and the new route
                // opens on top.
                onBackPressed()
                requireRouter().navigateTo(
                    WebViewUrlRoute(
                        Utm.fillWithCampaign(
                            remoteConfig.proPromoUrl,
                            utmCampaign = "subscriptions"
                        )
                    )
                )

                return true
            }
            else -> return false
        }
    }

    /**
     * Retry reloads the current promoLinkUrl; loadUrl turns progress back on and clears this empty
     * state.
     */
    private fun showError() {
        updateState {
            it.copy(
                isLoading = false,
                emptyState = EmptyStateModel.Preset.error {
                    viewModelScope.launch { loadUrl(remoteConfig.promoLinkUrl) }
                }
            )
        }
    }

    /**
     * Only turns progress off; an empty state already shown is kept.
     */
    private fun hideProgress() {
        updateState { it.copy(isLoading = false) }
    }
}
