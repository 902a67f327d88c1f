package ru.valvario.profile.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.about.api.AboutScreenRoute
import ru.valvario.account.api.domain.interactor.AuthBridgeInteractor
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.articlelist.api.navigation.FavoritesRoute
import ru.valvario.articlelist.api.navigation.InterestsRoute
import ru.valvario.articlelist.api.navigation.NewsFeedSettingsRoute
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.app.info.appUrl
import ru.valvario.core.app.info.store
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.providers.UrlProvider
import ru.valvario.darkmode.api.ThemeSettingsScreenRoute
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.push.notifications.api.NotificationsRoute
import ru.valvario.rate.app.api.RateAppRoute
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareDialogRoute
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.isActive
import ru.valvario.subscriptions.api.navigation.PromoCodeRoute
import ru.valvario.uikit.component.banner.profile.ProfileBannerModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.cell.navigation.NavigationCellModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.bellMediumStroked
import ru.valvario.uikit.iconpack.icon.bookmarksMediumStroked
import ru.valvario.uikit.iconpack.icon.giftBoxMediumStroked
import ru.valvario.uikit.iconpack.icon.infoCircleMediumStroked
import ru.valvario.uikit.iconpack.icon.letterClosedMediumStroked
import ru.valvario.uikit.iconpack.icon.newsPaperMediumStroked
import ru.valvario.uikit.iconpack.icon.paletteMediumStroked
import ru.valvario.uikit.iconpack.icon.rbcMain
import ru.valvario.uikit.iconpack.icon.shareArrowUpMedium
import ru.valvario.uikit.iconpack.icon.starMediumStroked
import ru.valvario.uikit.iconpack.icon.starPlusMediumStroked
import ru.valvario.uikit.iconpack.icon.walletMediumStroked
import ru.valvario.webview.api.WebViewUrlRoute

class ProfileMainTabScreenViewModel(
    private val appInfo: AppInfo,
    private val authInteractor: AuthInteractor,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val authBridgeInteractor: AuthBridgeInteractor,
    private val urlProvider: UrlProvider,
    private val remoteConfig: RemoteConfig,
    private val appNotificationManager: AppNotificationManager,
    private val analytics: RbcAnalytics
) : BaseViewModel<ProfileMainTabScreenState>() {

    /**
     * Kept only in memory, so the pending redirect is lost if the view model is recreated during
     * login.
     */
    private var userWentActivateSubscription = false

    override fun initialState(): ProfileMainTabScreenState = createScreenState()

    /**
     * Any change in login, user info or subscription rebuilds the whole screen, because banners,
     * the subscriptions cell and the logout button all depend on login and subscription state.
     * These collectors live as long as viewModelScope.
     */
    override fun onStateInit() {
        super.onStateInit()
        authInteractor.getUserLoginInfoFlow()
            .onEach { updateProfileState() }
            .launchIn(viewModelScope)
        authInteractor.getUserUpdateInfoFlow()
            .onEach { updateProfileState() }
            .launchIn(viewModelScope)
        subscriptionsInteractor.subscriptionFlow
            .onEach { updateProfileState() }
            .launchIn(viewModelScope)
    }

    private fun updateProfileState() {
        val login = authInteractor.isLogin()
        // The flag is set only when an unauthenticated user tapped the subscription banner. Once
        // any watched flow reports a logged-in user, the flag is cleared before the coroutine
        // starts, so the web subscription page opens at most once per tap even if several flows
        // emit together.
        if (userWentActivateSubscription && login) {
            userWentActivateSubscription = false
            viewModelScope.launch {
                // After login the account may already have an active subscription; in that case
                // the user is left on the profile instead of being sent to buy one.
                if (subscriptionsInteractor.getActiveSubscription() == null) {
                    goToWebSubscriptions()
                }
            }
        }
        // The state is rebuilt at once from the current synchronous getters; it does not wait for
        // the active-subscription check started above.
        updateState { createScreenState() }
    }

    private fun createScreenState(): ProfileMainTabScreenState {
        // Content order is fixed: auth banner if the user is logged out, then the subscription
        // banner, then the navigation cells. listOfNotNull drops the absent auth banner.
        return ProfileMainTabScreenState(
            title = Strings.localized().profileTitle,
            vkUsername = authInteractor.getVkUsername(),
            content = listOfNotNull(
                createAuthBanner(),
                createSubscriptionBanner(),
                *createNavigationContent().toTypedArray(),
            ),
            logoutButton = createLogoutButton()
        )
    }

    private fun createAuthBanner(): UiKitModel? {
        if (authInteractor.isLogin()) return null

        return ProfileBannerModel(
            title = Strings.localized().profileLogin,
            text = Strings.localized().profileLoginMessage,
            buttonTitle = Strings.localized().profileLoginButtonTitle,
            iconRes = IconPack.rbcMain,
            showSocialIcons = true,
            action = ProfileMainTabScreenViewModelCreateAuthBannerClosure(this),
        )
    }

    private fun createSubscriptionBanner(): UiKitModel {
        val subscription = subscriptionsInteractor.getSubscription()
        val isActive = subscription.isActive()
        // An active subscription with no tariff plan yields an empty title rather than the
        // purchase offer.
        val title = if (isActive) subscription?.tariffPlan.orEmpty() else Strings.localized().profilePurchaseOffer
        val text = if (isActive) Strings.localized().profilePremiumOnMessage else Strings.localized().profilePremiumOffMessage
        val buttonTitle = if (isActive) Strings.localized().profilePremiumOnButtonTitle else Strings.localized().profilePremiumOffButtonTitle

        return ProfileBannerModel(
            title = title,
            text = text,
            buttonTitle = buttonTitle,
            iconRes = null,
            showSocialIcons = false,
            action = ProfileMainTabScreenViewModelCreateSubscriptionBannerClosure(this),
        )
    }

    /**
     * Two cells are conditional. The subscriptions list shows only for logged-in users, and the
     * promo code cell only while the remote-config flag is on. takeIf returns null otherwise, and
     * listOfNotNull removes it.
     */
    private fun createNavigationContent(): List<UiKitModel> {
        return listOfNotNull(
            NavigationCellModel(
                title = Strings.localized().profileFavorites,
                iconRes = IconPack.bookmarksMediumStroked,
                action = {
                    analytics.report { favoritesListOpen() }
                    navigateTo(FavoritesRoute)
                },
            ),
            NavigationCellModel(
                title = Strings.localized().profileCategories,
                iconRes = IconPack.starMediumStroked,
                action = {
                    analytics.report { interestsOpen(null) }
                    navigateTo(InterestsRoute)
                },
            ),
            TitleModel(
                text = Strings.localized().profileSettings,
                size = TitleSize.H5,
                multiline = true,
            ),
            NavigationCellModel(
                title = Strings.localized().profileDisplayingNews,
                iconRes = IconPack.newsPaperMediumStroked,
                action = { navigateTo(NewsFeedSettingsRoute) },
            ),
            NavigationCellModel(
                title = Strings.localized().profileAppearance,
                iconRes = IconPack.paletteMediumStroked,
                action = { navigateTo(ThemeSettingsScreenRoute) },
            ),
            NavigationCellModel(
                title = Strings.localized().profileNotifications,
                iconRes = IconPack.bellMediumStroked,
                action = { navigateTo(NotificationsRoute) },
            ),
            TitleModel(
                text = Strings.localized().profileInfo,
                size = TitleSize.H5,
                multiline = true,
            ),
            NavigationCellModel(
                title = Strings.localized().profileShareApp,
                iconRes = IconPack.shareArrowUpMedium,
                action = {
                    navigateTo(
                        ShareDialogRoute(
                            info = Strings.localized().profileAppShareMessage + appInfo.store.appUrl,
                            linkType = ShareLinkType.App,
                            title = Strings.localized().profileAppShareTitle,
                        ),
                    )
                },
            ),
            NavigationCellModel(
                title = Strings.localized().profileRateAppTitle,
                iconRes = IconPack.starPlusMediumStroked,
                action = { navigateTo(RateAppRoute) },
            ),
            NavigationCellModel(
                title = Strings.localized().profileSubscriptions,
                iconRes = IconPack.walletMediumStroked,
                action = { onSubscriptionsListClick() },
            ).takeIf { authInteractor.isLogin() },
            NavigationCellModel(
                title = Strings.localized().profileEnterPromoCode,
                iconRes = IconPack.giftBoxMediumStroked,
                action = {
                    analytics.report { profilePromoClicked() }
                    navigateTo(PromoCodeRoute)
                },
            ).takeIf { remoteConfig.getPromoLinkActive() },
            NavigationCellModel(
                title = Strings.localized().profileFeedback,
                iconRes = IconPack.letterClosedMediumStroked,
                action = {
                    analytics.report { feedbackButtonClicked("default") }
                    navigateTo(FeedbackRoute())
                },
            ),
            NavigationCellModel(
                title = Strings.localized().profileAboutApp,
                iconRes = IconPack.infoCircleMediumStroked,
                action = { navigateTo(AboutScreenRoute) },
            ),
        )
    }

    private fun createLogoutButton(): ButtonModel? {
        // Logged-out users get no logout button; the auth banner takes its place.
        if (authInteractor.isLogin().not()) return null
        return ButtonModel(
            text = Strings.localized().profileLogout,
            size = ButtonSize.L,
            role = ButtonRole.Secondary,
            action = ProfileMainTabScreenViewModelCreateLogoutButtonClosure(this)
        )
    }

    /**
     * Does nothing for an already logged-in user, so repeated taps after login do not reopen auth.
     */
    fun onLoginClick() {
        if (!authInteractor.isLogin()) {
            navigateTo(authInteractor.startAuthRoute())
        }
    }

    /**
     * A logged-out user is sent to login first. The flag lets updateProfileState continue to the
     * subscription page once the login emission arrives.
     */
    fun onSubscriptionClick() {
        if (!authInteractor.isLogin()) {
            userWentActivateSubscription = true
            navigateTo(authInteractor.startAuthRoute())
        } else {
            goToWebSubscriptions()
        }
    }

    private fun onSubscriptionsListClick() {
        goToWebSubscriptions()
    }

    private fun goToWebSubscriptions() {
        // The subscription is read fresh on every branch rather than cached. No subscription leads
        // to the promo URL, a subscription where isPro() is false leads to the comfort URL, and a
        // pro subscription leads to the general subscriptions URL.
        val url =
            if (subscriptionsInteractor.getSubscription() == null) {
                remoteConfig.getProPromoUrl()
            } else if (subscriptionsInteractor.getSubscription()?.isPro() == false) {
                remoteConfig.getWebSubscriptionsComfortUrl()
            } else {
                remoteConfig.getWebSubscriptionsUrl()
            }

        // Remote-config URLs hold a fixed auth host prefix; it is swapped for the current Auth API
        // base from the URL provider, so one config value serves every environment. Only that
        // exact prefix is replaced; URLs without it pass through unchanged.
        val replacedUrl = url.replace("https://auth.example/", urlProvider.get(ApiUrl.Auth))

        // Without a subscription the URL goes through the auth flow via the paywall route; with
        // one, it opens directly in the web view.
        if (subscriptionsInteractor.getSubscription() == null) {
            navigateTo(authInteractor.startAuthViaPaywallMaterialRoute(replacedUrl))
        } else {
            navigateTo(WebViewUrlRoute(replacedUrl))
        }
    }

    fun onActionLogout() {
        viewModelScope.launch {

            // A session started through the Custom Tabs login has to be ended through the logout
            // route. The direct logout call is used only for other sessions.
            if (authInteractor.loggedInUsedCustomTabsRbcId) {
                navigateTo(authInteractor.startLogoutRoute())
            } else {
                val logoutResult = authInteractor.logout()
                // A failure is reported and shown, but purchases and profile state stay as they
                // are, so the screen keeps showing the logged-in user.
                logoutResult.exceptionOrNull()?.let {
                    analytics.reportException(it)
                    showLogoutError()
                }
                if (logoutResult.isSuccess) {
                    // Local purchases are cleared before the state is rebuilt, so the subscription
                    // banner reverts to the purchase offer after logout.
                    subscriptionsInteractor.clearAllPurchases()
                    updateProfileState()
                }
            }
        }
    }

    private fun showLogoutError() {
        val model = AppNotificationModel.error(
            title = Strings.localized().profileErrorLogoutNotificationTitle,
            subtitle = Strings.localized().profileErrorLogoutNotificationSubtitle,
        )
        appNotificationManager.show(model)
    }
}
