/*
 * Builds and keeps current the profile screen state: header title, username, premium badge and
 * tariff text, and the menu entries. initialState takes a one-time snapshot from the auth and
 * subscription interactors, then onStateInit collects login, user-update and subscription flows so
 * that each emission re-reads those interactors through updateProfileInfo or updatePremiumInfo.
 * Click handlers travel inside the state as lambdas; auth clicks pick browser auth or LoginRoute
 * from the isRbcIdEnabled remote flag. The userWentActivateSubscription flag carries a
 * subscription tap made while logged out across the later login emission, which then opens web
 * subscriptions. Logout runs either the browser logout or a local logout that, on success, clears
 * purchases and refreshes both parts of the state.
 */
package ru.valvario.profile.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.about.api.AboutRoute
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.LoginRoute
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.articlelist.api.navigation.FavoritesRoute
import ru.valvario.articlelist.api.navigation.InterestsRoute
import ru.valvario.articlelist.api.navigation.NewsFeedSettingsRoute
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.providers.UrlProvider
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.darkmode.api.ThemeSettingsScreenRoute
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.profile.R
import ru.valvario.profile.ui.model.ProfileItem
import ru.valvario.push.notifications.api.NotificationsRoute
import ru.valvario.rate.app.api.RateAppRoute
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.sharing.api.ShareManager
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.subscriptions.api.domain.model.SubscriptionStatus
import ru.valvario.subscriptions.api.navigation.PromoCodeRoute
import ru.valvario.webview.api.WebViewUrlRoute

/**
 * ProfileState is created once by initialState and afterwards changed only through updateState
 * copies, so each refresh touches just the fields it names.
 */
class ProfileViewModel(
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val authInteractor: AuthInteractor,
    private val analytics: RbcAnalytics,
    private val urlProvider: UrlProvider,
    private val remoteConfig: RemoteConfig,
    private val stringProvider: StringProvider,
    private val shareManager: ShareManager,
    private val browserAuthV2Interactor: BrowserAuthV2Interactor,
) : BaseViewModel<ProfileState>() {

    /**
     * Set only by a subscription tap while logged out; updateProfileInfo resets it on the first
     * refresh that finds the user logged in, so a refresh while still anonymous keeps it pending.
     */
    private var userWentActivateSubscription = false
    /**
     * Resolved once at construction; getTitle hands it out only for anonymous users.
     */
    private val screenTitle: String = stringProvider.getString(R.string.profile_title)

    /**
     * premiumOnTitle falls back to an empty string without a subscription, and items are built
     * against the current login state, so the subscriptions entry appears only for a logged-in
     * user.
     */
    override fun initialState(): ProfileState {
        val subscription = subscriptionsInteractor.subscription
        return ProfileState(
            profileTitle = getTitle(),
            username = authInteractor.vkUsername,
            premiumOnTitle = subscription?.tariffPlan ?: "",
            isUserAuthorized = authInteractor.isLogin,
            isPremium = hasUserPremiumSubscription(subscription),
            items = createProfileItems(),
            onAuthClick = {
                if (!authInteractor.isLogin) {
                    // Same auth branch as onSubscriptionClick; the browser path needs the router
                    // from requireRouter, the other only a route.
                    if (remoteConfig.isRbcIdEnabled) {
                        browserAuthV2Interactor.startAuth(
                            action = AuthAction.OPEN_PROFILE,
                            router = requireRouter()
                        )
                    } else {
                        navigateTo(LoginRoute(action = AuthAction.OPEN_PROFILE))
                    }
                }
            },
            onLogoutClick = ::onActionLogout,
            onSubscriptionClick = ::onSubscriptionClick,
        )
    }

    /**
     * The emitted values are ignored: each handler re-reads the interactors, so login and
     * user-update both rebuild the profile part while subscription changes touch only the premium
     * fields; all three collectors stop with viewModelScope.
     */
    override fun onStateInit() {
        authInteractor.userLoginInfoFlow
            .onEach { updateProfileInfo() }
            .launchIn(viewModelScope)
        authInteractor.userUpdateInfoFlow
            .onEach { updateProfileInfo() }
            .launchIn(viewModelScope)
        subscriptionsInteractor.subscriptionFlow
            .onEach { updatePremiumInfo() }
            .launchIn(viewModelScope)
    }

    private fun onActionLogout() {
        // Clears any error left by an earlier attempt before starting a new one.
        updateState { it.copy(isShowLogoutError = false) }
        viewModelScope.launch {
            // A session opened through custom tabs is ended through the browser flow; this branch
            // does no local cleanup here.
            if (authInteractor.loggedInUsedCustomTabsRbcId) {
                browserAuthV2Interactor.startLogout(requireRouter())
            } else {
                val result = authInteractor.logout()
                // A failure is reported to analytics and surfaced through isShowLogoutError; the
                // success branch below runs only when no exception was returned.
                result.exceptionOrNull()?.let {
                    analytics.reportException(it)
                    showLogoutError()
                }

                // Purchases are cleared before the refresh so updatePremiumInfo reads the
                // subscription after the wipe.
                if (result.isSuccess) {
                    subscriptionsInteractor.clearAllPurchases()
                    updateProfileInfo()
                    updatePremiumInfo()
                }
            }
        }
    }

    private fun onSubscriptionClick() {
        if (!authInteractor.isLogin) {
            // Example: an anonymous tap sets the flag, login completes, userLoginInfoFlow emits,
            // updateProfileInfo sees the flag with isLogin true, resets it and opens web
            // subscriptions if no active subscription is found.
            userWentActivateSubscription = true
            if (remoteConfig.isRbcIdEnabled) {
                browserAuthV2Interactor.startAuth(
                    action = AuthAction.OPEN_PROFILE,
                    router = requireRouter()
                )
            } else {
                navigateTo(LoginRoute(action = AuthAction.SILENT_CLOSE_AUTH))
            }
        } else {
            // Logged-in users go straight on; URL and route are chosen by goToWebSubscriptions.
            goToWebSubscriptions()
        }
    }

    private fun showLogoutError() {
        updateState { it.copy(isShowLoading = false, isShowLogoutError = true) }
    }

    private fun updateProfileInfo() {
        val isUserAuthorized = authInteractor.isLogin
        // The flag is consumed only once authorization is confirmed, so a refresh that still finds
        // the user anonymous leaves it set for the next one.
        if (userWentActivateSubscription) {
            if (isUserAuthorized) {
                userWentActivateSubscription = false
                viewModelScope.launch {
                    // Runs in a coroutine because the lookup is suspending; a user who already has
                    // an active subscription stays on the profile.
                    if (subscriptionsInteractor.getActiveSubscription() == null) {
                        goToWebSubscriptions()
                    }
                }
            }
        }
        // Premium fields are left alone here; updatePremiumInfo owns them.
        updateState {
            it.copy(
                profileTitle = getTitle(isUserAuthorized),
                username = authInteractor.vkUsername,
                isUserAuthorized = isUserAuthorized,
                items = createProfileItems()
            )
        }
    }

    /**
     * The default argument reads isLogin at call time; authorized users get null and anonymous
     * users get screenTitle.
     */
    private fun getTitle(isUserAuthorized: Boolean = authInteractor.isLogin): String? {
        return if (isUserAuthorized) null else screenTitle
    }

    /**
     * isPremium is recomputed on every call, while premiumOnTitle is rewritten only when a
     * subscription exists and the freshly updated state is premium; in every other case the
     * previous tariff text stays.
     */
    private fun updatePremiumInfo() {
        val subscription = subscriptionsInteractor.subscription
        updateState { it.copy(isPremium = hasUserPremiumSubscription(subscription)) }
        if (subscription != null) {
            if (state.value.isPremium) updateState { it.copy(premiumOnTitle = subscriptionsInteractor.subscription?.tariffPlan ?: "") }
        }
    }

    /**
     * True only for status Active; a null subscription or any other status gives false.
     */
    private fun hasUserPremiumSubscription(activeSubscription: Subscription? = subscriptionsInteractor.subscription): Boolean =
        activeSubscription?.status == SubscriptionStatus.Active

    private fun goToWebSubscriptions() {
        // No subscription selects proPromoUrl; a subscription whose isPro is false selects the
        // comfort URL; isPro true, or a subscription that has become null between reads, selects
        // webSubscriptionsUrl. The fixed auth host prefix is then swapped for urlProvider's Auth
        // URL; URLs without that prefix pass through unchanged.
        val url = if (subscriptionsInteractor.subscription == null) {
            remoteConfig.proPromoUrl
        } else {
            if (subscriptionsInteractor.subscription?.isPro == false) {
                remoteConfig.webSubscriptionsComfortUrl
            } else {
                remoteConfig.webSubscriptionsUrl
            }
        }.replace("https://auth.newsportal.example/", urlProvider.get(ApiUrl.Auth))

        // Without a subscription the URL goes to the paywall route from authInteractor; otherwise
        // it opens in a plain WebViewUrlRoute.
        if (subscriptionsInteractor.subscription == null) {
            navigateTo(authInteractor.startAuthViaPaywallMaterialRoute(url))
        } else {
            navigateTo(WebViewUrlRoute(url))
        }
    }

    /**
     * Rebuilt on every profile refresh so the conditional entries follow the current login state
     * and promo flag; entries keep a fixed order, with two headers splitting them into three
     * groups.
     */
    private fun createProfileItems(): List<ProfileItem> {
        return buildList {

            add(
                ProfileItem.Clickable(
                    imageId = ru.valvario.core.resources.R.drawable.ic_favorites,
                    title = R.string.profile_favorites,
                    onClick = {
                        analytics.reportEvent(EventAction.FavoritesListOpen)
                        navigateTo(FavoritesRoute)
                    }
                )
            )
            add(
                ProfileItem.Clickable(
                    imageId = R.drawable.ic_interests,
                    title = R.string.profile_categories,
                    onClick = {
                        analytics.reportEvent(EventAction.InterestOpen(null))
                        navigateTo(InterestsRoute)
                    }
                )
            )

            add(ProfileItem.Header(R.string.profile_settings))
            add(
                ProfileItem.Clickable(
                    imageId = R.drawable.ic_displaying_news,
                    title = R.string.profile_displaying_news,
                    onClick = { navigateTo(NewsFeedSettingsRoute) }
                )
            )
            add(
                ProfileItem.Clickable(
                    imageId = R.drawable.ic_appearance_refresh,
                    title = R.string.profile_appearance,
                    onClick = { navigateTo(ThemeSettingsScreenRoute) }
                )
            )
            add(
                ProfileItem.Clickable(
                    imageId = R.drawable.ic_notifications,
                    title = R.string.profile_notifications,
                    onClick = { navigateTo(NotificationsRoute) }
                )
            )

            add(ProfileItem.Header(R.string.profile_info))
            // The shared text is the message string joined directly with the store URI string,
            // with no separator added here.
            add(
                ProfileItem.Clickable(
                    imageId = ru.valvario.core.resources.R.drawable.ic_share_app,
                    title = R.string.profile_share_app,
                    onClick = {
                        shareManager.share(
                            url = stringProvider.getString(R.string.profile_app_share_message) +
                                    stringProvider.getString(R.string.profile_market_main_prod_uri),
                            linkType = ShareLinkType.App,
                            title = stringProvider.getString(R.string.profile_app_share_title)
                        )
                    }
                )
            )
            add(
                ProfileItem.Clickable(
                    imageId = R.drawable.ic_rate_app,
                    title = R.string.profile_rate_app_title,
                    onClick = { navigateTo(RateAppRoute) }
                )
            )
            // Read when the list is built; updateProfileInfo rebuilds the list on login changes,
            // so the entry appears and disappears with the session.
            if (authInteractor.isLogin) {
                add(
                    ProfileItem.Clickable(
                        imageId = R.drawable.ic_wallet,
                        title = ru.valvario.core.resources.R.string.profile_subscriptions,
                        onClick = {
                            onSubscriptionsListClick()
                        }
                    )
                )
            }
            // The remote flag is read only when the list is built, so a change takes effect at the
            // next rebuild.
            if (remoteConfig.promoLinkActive) {
                add(
                    ProfileItem.Clickable(
                        imageId = R.drawable.ic_giftbox,
                        title = R.string.profile_enter_promo_code,
                        onClick = {
                            analytics.reportEvent(EventAction.ProfilePromoClicked)
                            navigateTo(PromoCodeRoute)
                        }
                    )
                )
            }
            add(
                ProfileItem.Clickable(
                    imageId = R.drawable.ic_feedback,
                    title = R.string.profile_feedback,
                    onClick = { navigateTo(FeedbackRoute(null)) }
                )
            )

            add(
                ProfileItem.Clickable(
                    imageId = R.drawable.ic_about_app_refresh,
                    title = R.string.profile_about_app,
                    onClick = { navigateTo(AboutRoute) }
                )
            )
        }
    }

    /**
     * Skips the login check of onSubscriptionClick, because this entry is added only for logged-in
     * users.
     */
    private fun onSubscriptionsListClick() {
        goToWebSubscriptions()
    }
}
