/*
 * Shows one material inside an embedded web view and decides what happens to each link the page
 * opens. The initial state hands the web layer a navigator plus callbacks for URL interception,
 * errors, page visibility and sharing. On init, loading waits until the navigator reports the web
 * view is available, sets the app cookies for each configured domain, then opens the route's front
 * URL with the referer applied. Intercepted links are sent to login, feedback, a subscription
 * promo, back navigation or a resolved material screen, or are left for the web view to load. A
 * flag set while buying makes the view model refresh the active subscription when it is cleared.
 */
package ru.valvario.material.ui.web

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.UserAgent
import ru.valvario.core.network.url.Utm
import ru.valvario.core.network.url.getKnownQueryParams
import ru.valvario.core.network.url.isMainRbcPage
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.WebMaterialRoute
import ru.valvario.material.api.domain.frontUrlWithUtm
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.material.api.referer
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.CheckedLinkRepository
import ru.valvario.sharing.api.ShareDialogRoute
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.toolbar.ToolbarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.warningCircleMediumStroked
import ru.valvario.webview.api.CustomTabsRoute
import ru.valvario.webview.api.WebViewNavigator
import ru.valvario.webview.api.WebViewUrlRoute

class WebMaterialScreenViewModel(
    private val route: WebMaterialRoute,
    private val userAgent: UserAgent,
    private val remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    private val authInteractor: AuthInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val checkedLinkRepository: CheckedLinkRepository,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
    private val shareLinkGenerator: ShareLinkGenerator,
    private val analytics: RbcAnalytics,
) : BaseViewModel<WebMaterialScreenState>() {
    /**
     * Set only when a logged-in user follows a buy link, and read once in onCleared.
     */
    private var isSubscriptionsUpdateRequired = false

    /**
     * Starts false and is updated by the navigator callback; loadUrl suspends until it turns true.
     */
    private val webViewAvailableFlow = MutableStateFlow(value = false)
    private val navigator = WebViewNavigator {
        webViewAvailableFlow.value = it
    }

    private val appIdCookieName = "X_APP_ID"
    /**
     * The cookie name depends on the build: alpha builds use "t_rat", beta builds use "st_rat",
     * and all others use "rat".
     */
    private val ratCookieName = when {
        appInfo.isAlphaBuild -> "t_rat"
        appInfo.isBetaBuild -> "st_rat"
        else -> "rat"
    }

    /**
     * Rebuilt on every call so the current token is read at load time; a null token is sent as an
     * empty value.
     */
    private fun getCookies() = mapOf(
        appIdCookieName to appInfo.appUuid.toString(),
        ratCookieName to authInteractor.ratToken.orEmpty(),
    )

    /**
     * isLoading starts true and is cleared only by onPageVisible or showError.
     */
    override fun initialState(): WebMaterialScreenState = WebMaterialScreenState(
        navigationBar = NavigationBarModel(
            title = route.title,
            onBackClickAction = this::onBackPressed,
            actionIcon = IconPack.warningCircleMediumStroked,
            onActionIconClickAction = this::onFeedbackActionClicked,
        ),
        isLoading = true,
        emptyStateModel = null,
        content = WebMaterialScreenState.Content(
            userAgent = userAgent.toString(),
            navigator = navigator,
            urlInterceptor = this::interceptUrl,
            onError = this::showError,
            onPageVisible = this::onPageVisible,
            toolbar = ToolbarModel(
                isOnlyShareVisible = true,
                onShareClick = this::onToolbarShareClick,
            ),
        ),
    )

    override fun onStateInit() {
        super.onStateInit()
        // Launched in viewModelScope because loadUrl suspends until the web view is available.
        viewModelScope.launch {
            val frontUrl = route.frontUrl.frontUrlWithUtm(route.referer)
            loadUrl(frontUrl)
        }
    }

    override fun onBackPressed() {
        when {
            // Steps back through the web view's history first, and closes the screen only when
            // there is no history left.
            navigator.canGoBack -> navigator.goBack()
            else -> requireRouter().navigateBack()
        }
    }

    override fun onCleared() {
        if (isSubscriptionsUpdateRequired) {
            subscriptionInteractor.fetchActiveSubscription()
        }
        super.onCleared()
    }

    /**
     * A null or empty URL returns at once, without waiting for the web view or setting cookies.
     */
    private suspend fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        // Cookies can only be set once the web view is available
        webViewAvailableFlow.filter { it }.first()
        with(remoteConfig) {
            // The same cookie map is set on every domain in rbcProjectsCookieDomains before
            // loading, so the first request already carries the cookies.
            rbcProjectsCookieDomains.forEach { domain ->
                navigator.setCookies(domain, getCookies())
            }
        }
        navigator.loadUrl(url)
    }

    /**
     * Returns true when the app handles the URL itself and the web view must not load it, and
     * false to let the web view continue. Branches are checked in order and the first match wins.
     * For example, a ".../app/buy/" URL from a logged-in user sets the refresh flag and returns
     * false.
     */
    internal fun interceptUrl(url: String): Boolean {
        return when {
            url.contains("auth.valvario.ru/login") ||
                url.contains("pro.valvario.ru/app/login") -> {
                navigateTo(authInteractor.startAuthRoute())
                true
            }
            url.contains("pro.valvario.ru/feedback") -> {
                analytics.report { feedbackButtonClicked("default") }
                requireRouter().navigateTo(FeedbackRoute())
                true
            }
            // A buy link from a user who is not logged in is blocked and opens the login flow
            // instead.
            url.contains("valvario.ru/app/buy/") -> when {
                authInteractor.isLogin -> {
                    isSubscriptionsUpdateRequired = true
                    false
                }
                else -> {
                    navigateTo(authInteractor.startAuthRoute())
                    true
                }
            }
            url.isMainRbcPage() -> {
                onBackPressed()
                true
            }
            // When web purchase is forced, returning false lets the page load as is. Otherwise
            // onBackPressed runs first, which may only step back in web history rather than close
            // the screen, and then the promo URL is opened with the campaign "subscriptions".
            url.getKnownQueryParams()["rbc_access"] == "denied" -> {
                if (subscriptionInteractor.isWebPurchaseForced) return false
                onBackPressed()
                requireRouter().navigateTo(
                    WebViewUrlRoute(
                        url = Utm.fillWithCampaign(remoteConfig.proPromoUrl, "subscriptions"),
                    ),
                )
                true
            }
            else -> {
                // Every remaining URL is consumed here, and true is returned before the
                // asynchronous check finishes.
                interceptMaterialUrl(url)
                true
            }
        }
    }

    private fun interceptMaterialUrl(url: String) {
        viewModelScope.launch {
            // CancellationException is rethrown so that cancelling the coroutine is not turned
            // into a null result. Any other failure gives null, and the link opens in a custom
            // tab.
            val newsItem = checkedLinkRepository.check(url)
                .onFailure { if (it is CancellationException) throw it }
                .map { it.newsItem }
                .getOrNull()
            when (newsItem) {
                null -> navigateTo(CustomTabsRoute(url))
                else -> {
                    // If id, project or frontUrl is missing, nothing opens at all. A missing type
                    // defaults to "article" and a missing title to an empty string.
                    val id = newsItem.id ?: return@launch
                    val project = newsItem.project ?: return@launch
                    val frontUrl = newsItem.frontUrl ?: return@launch
                    navigateTo(
                        MaterialRoute(
                            id,
                            project,
                            frontUrl,
                            newsItem.showInBrowser,
                            newsItem.type ?: "article",
                            newsItem.title ?: "",
                            null,
                            null,
                            newsItem.modifiedAt,
                            newsItem.requiredRbcService,
                            newsItem.rbcmetrId,
                            Referer(RefererKind.SharedLink),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Called through the content's onError; replaces the loading indicator with an error preset.
     */
    internal fun showError() {
        updateState { state ->
            state.copy(
                isLoading = false,
                emptyStateModel = EmptyStateModel.Preset.error {
                    // Retry turns the loading flag back on, clears the error model and loads the
                    // page again.
                    updateState { it.copy(isLoading = true, emptyStateModel = null) }
                    viewModelScope.launch { loadUrl(route.frontUrl.frontUrlWithUtm(route.referer)) }
                },
            )
        }
    }

    /**
     * Marks the material as read every time the page becomes visible, then ends loading.
     */
    internal fun onPageVisible() {
        materialReadMarkRepository.markAsRead(route.id, route.project, null)
        updateState { state -> state.copy(isLoading = false) }
    }

    internal fun onFeedbackActionClicked() {
        navigateTo(FeedbackRoute())
    }

    internal fun onToolbarShareClick() {
        // Analytics are reported before the link is generated. The dialog opens only once the
        // suspending generator returns.
        viewModelScope.launch {
            analytics.report { newsShareClicked() }
            val shareLink = shareLinkGenerator.generate(route.frontUrl)
            navigateTo(ShareDialogRoute(shareLink, ShareLinkType.News))
        }
    }
}
