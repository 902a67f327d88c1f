/*
 * Builds and refreshes the profile tab's screen state: a login banner, a subscription banner, a
 * list of navigation cells and a logout button, each shaped by login status, the current
 * subscription and remote config flags. Three interactor flows each trigger a full rebuild through
 * updateProfileState, which re-reads every value from the interactors rather than using the
 * emitted item. Taps route to other screens through navigateTo. Subscription taps go through
 * goToWebSubscriptions, which picks a remote config URL by subscription kind. A pending flag lets
 * a subscription tap made while logged out continue after login succeeds.
 */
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
     * Set only by onSubscriptionClick when the user is logged out. updateProfileState clears it on
     * the first rebuild that sees isLogin true, so one tap causes at most one redirect after
     * login.
     */
    private var userWentActivateSubscription = false

    /**
     * Built synchronously from the interactors' current values, so the screen has content before
     * any of the flows emit.
     */
    override fun initialState(): ProfileMainTabScreenState = createScreenState()

    override fun onStateInit() {
        super.onStateInit()
        // Each of the three collectors lives in viewModelScope and ends when the ViewModel is
        // cleared. The collectors may emit close together, and each emission rebuilds the whole
        // state.
        authInteractor.userLoginInfoFlow
            .onEach { updateProfileState() }
            .launchIn(viewModelScope)
        authInteractor.userUpdateInfoFlow
            .onEach { updateProfileState() }
            .launchIn(viewModelScope)
        subscriptionsInteractor.subscriptionFlow
            .onEach { updateProfileState() }
            .launchIn(viewModelScope)
    }

    private fun updateProfileState() {
        val login = authInteractor.isLogin
        // Example: a logged-out user taps the subscription banner, so the flag becomes true and
        // auth opens. After login a flow emits and isLogin is true. The flag is reset before the
        // coroutine starts, so later emissions from the other flows skip this branch.
        if (userWentActivateSubscription && login) {
            userWentActivateSubscription = false
            viewModelScope.launch {
                // Runs in a launched coroutine, so the state rebuild below does not wait for it.
                // The web subscriptions page opens only when no active subscription exists after
                // login.
                if (subscriptionsInteractor.getActiveSubscription() == null) {
                    goToWebSubscriptions()
                }
            }
        }
        // Runs on every emission, whether or not the redirect branch was taken.
        updateState { createScreenState() }
    }

    private fun createScreenState(): ProfileMainTabScreenState {
        // Item order is the auth banner, then the subscription banner, then the navigation
        // content. The navigation content is spread because listOfNotNull takes varargs, and the
        // auth banner drops out when it is null.
        return ProfileMainTabScreenState(
            title = Strings.localized().profileTitle,
            username = authInteractor.vkUsername,
            items = listOfNotNull(
                createAuthBanner(),
                createSubscriptionBanner(),
                *createNavigationContent().toTypedArray(),
            ),
            logoutButtonModel = createLogoutButton()
        )
    }

    /**
     * Returns null for a logged-in user, which removes the banner from the items list.
     */
    private fun createAuthBanner(): UiKitModel? {
        if (authInteractor.isLogin) return null

        return ProfileBannerModel(
            title = Strings.localized().profileLogin,
            subtitle = Strings.localized().profileLoginMessage,
            buttonTitle = Strings.localized().profileLoginButtonTitle,
            buttonIcon = IconPack.rbcMain,
            isPrimaryButton = true,
            onButtonClick = ProfileMainTabScreenViewModelCreateAuthBannerClosure(this),
        )
    }

    /**
     * Always returns a banner, even when there is no subscription. isActive is called on a
     * possibly null subscription. When active, the title is the tariff plan name, or an empty
     * string if that is null. Otherwise the banner shows the purchase offer texts.
     */
    private fun createSubscriptionBanner(): UiKitModel {
        val subscription = subscriptionsInteractor.subscription
        val isActive = subscription.isActive()
        val title = if (isActive) subscription?.tariffPlan.orEmpty() else Strings.localized().profilePurchaseOffer
        val text = if (isActive) Strings.localized().profilePremiumOnMessage else Strings.localized().profilePremiumOffMessage
        val buttonTitle = if (isActive) Strings.localized().profilePremiumOnButtonTitle else Strings.localized().profilePremiumOffButtonTitle

        return ProfileBannerModel(
            title = title,
            subtitle = text,
            buttonTitle = buttonTitle,
            buttonIcon = null,
            isPrimaryButton = false,
            onButtonClick = ProfileMainTabScreenViewModelCreateSubscriptionBannerClosure(this),
        )
    }

    /**
     * The takeIf conditions are evaluated at each rebuild. The subscriptions cell appears only
     * when logged in, and the promo code cell only when remoteConfig.promoLinkActive is true.
     * listOfNotNull removes whichever cells fail their condition. The two TitleModel entries act
     * as section headers between the cell groups.
     */
    private fun createNavigationContent(): List<UiKitModel> {
        return listOfNotNull(
            NavigationCellModel(
                title = Strings.localized().profileFavorites,
                icon = IconPack.bookmarksMediumStroked,
                onClick = {
                    analytics.report { favoritesListOpen() }
                    navigateTo(FavoritesRoute)
                },
            ),
            NavigationCellModel(
                title = Strings.localized().profileCategories,
                icon = IconPack.starMediumStroked,
                onClick = {
                    analytics.report { interestsOpen(null) }
                    navigateTo(InterestsRoute)
                },
            ),
            TitleModel(
                title = Strings.localized().profileSettings,
                size = TitleSize.H5,
            ),
            NavigationCellModel(
                title = Strings.localized().profileDisplayingNews,
                icon = IconPack.newsPaperMediumStroked,
                onClick = { navigateTo(NewsFeedSettingsRoute) },
            ),
            NavigationCellModel(
                title = Strings.localized().profileAppearance,
                icon = IconPack.paletteMediumStroked,
                onClick = { navigateTo(ThemeSettingsScreenRoute) },
            ),
            NavigationCellModel(
                title = Strings.localized().profileNotifications,
                icon = IconPack.bellMediumStroked,
                onClick = { navigateTo(NotificationsRoute) },
            ),
            TitleModel(
                title = Strings.localized().profileInfo,
                size = TitleSize.H5,
            ),
            NavigationCellModel(
                title = Strings.localized().profileShareApp,
                icon = IconPack.shareArrowUpMedium,
                onClick = {
                    navigateTo(
                        ShareDialogRoute(
                            text = Strings.localized().profileAppShareMessage + appInfo.store.appUrl,
                            linkType = ShareLinkType.App,
                            dialogTitle = Strings.localized().profileAppShareTitle,
                        ),
                    )
                },
            ),
            NavigationCellModel(
                title = Strings.localized().profileRateAppTitle,
                icon = IconPack.starPlusMediumStroked,
                onClick = { navigateTo(RateAppRoute) },
            ),
            NavigationCellModel(
                title = Strings.localized().profileSubscriptions,
                icon = IconPack.walletMediumStroked,
                onClick = { onSubscriptionsListClick() },
            ).takeIf { authInteractor.isLogin },
            NavigationCellModel(
                title = Strings.localized().profileEnterPromoCode,
                icon = IconPack.giftBoxMediumStroked,
                onClick = {
                    analytics.report { profilePromoClicked() }
                    navigateTo(PromoCodeRoute)
                },
            ).takeIf { remoteConfig.promoLinkActive },
            NavigationCellModel(
                title = Strings.localized().profileFeedback,
                icon = IconPack.letterClosedMediumStroked,
                onClick = {
                    analytics.report { feedbackButtonClicked("default") }
                    navigateTo(FeedbackRoute())
                },
            ),
            NavigationCellModel(
                title = Strings.localized().profileAboutApp,
                icon = IconPack.infoCircleMediumStroked,
                onClick = { navigateTo(AboutScreenRoute) },
            ),
        )
    }

    /**
     * Returns null for a logged-out user, which hides the logout button.
     */
    private fun createLogoutButton(): ButtonModel? {
        if (authInteractor.isLogin.not()) return null
        return ButtonModel(
            title = Strings.localized().profileLogout,
            size = ButtonSize.L,
            role = ButtonRole.Secondary,
            onClickAction = ProfileMainTabScreenViewModelCreateLogoutButtonClosure(this)
        )
    }

    /**
     * Guard so an already logged-in user is not sent to the auth flow again.
     */
    fun onLoginClick() {
        if (!authInteractor.isLogin) {
            navigateTo(authInteractor.startAuthRoute())
        }
    }

    /**
     * When logged out, the flag is set before navigating to auth, so the redirect can resume in
     * updateProfileState once login is observed.
     */
    fun onSubscriptionClick() {
        if (!authInteractor.isLogin) {
            userWentActivateSubscription = true
            navigateTo(authInteractor.startAuthRoute())
        } else {
            goToWebSubscriptions()
        }
    }

    /**
     * No login check here; the cell that calls this is only built for logged-in users.
     */
    private fun onSubscriptionsListClick() {
        goToWebSubscriptions()
    }

    /**
     * URL choice: with no subscription, proPromoUrl is used. A subscription whose isPro is false
     * gets webSubscriptionsComfortUrl. Any other subscription gets webSubscriptionsUrl. The
     * subscription is read separately for each check.
     */
    private fun goToWebSubscriptions() {
        val url =
            if (subscriptionsInteractor.subscription == null) {
                remoteConfig.proPromoUrl
            } else if (subscriptionsInteractor.subscription?.isPro == false) {
                remoteConfig.webSubscriptionsComfortUrl
            } else {
                remoteConfig.webSubscriptionsUrl
            }

        // Swaps the fixed auth host prefix for the Auth base URL from urlProvider. A URL without
        // that prefix passes through unchanged.
        val replacedUrl = url.replace("https://auth.example/", urlProvider.get(ApiUrl.Auth))

        // With no subscription, the URL is passed to startAuthViaPaywallMaterialRoute. Otherwise
        // it opens directly in a web view route.
        if (subscriptionsInteractor.subscription == null) {
            navigateTo(authInteractor.startAuthViaPaywallMaterialRoute(replacedUrl))
        } else {
            navigateTo(WebViewUrlRoute(replacedUrl))
        }
    }

    /**
     * Runs in viewModelScope, so a logout that is still in progress is cancelled if the ViewModel
     * is cleared.
     */
    fun onActionLogout() {
        viewModelScope.launch {

            // For sessions flagged by loggedInUsedCustomTabsRbcId, logout is left to the route
            // from startLogoutRoute. This path neither clears purchases nor rebuilds state.
            if (authInteractor.loggedInUsedCustomTabsRbcId) {
                navigateTo(authInteractor.startLogoutRoute())
            } else {
                // logout returns a Result. A failure is reported to analytics and shown as an
                // error notification. The success branch below runs only when no exception was
                // returned.
                val logoutResult = authInteractor.logout()
                logoutResult.exceptionOrNull()?.let {
                    analytics.reportException(it)
                    showLogoutError()
                }
                if (logoutResult.isSuccess) {
                    // Purchases are cleared before updateProfileState, so the rebuilt banners read
                    // the subscription state after clearing. isLogin should now be false, so the
                    // pending-subscription branch is skipped.
                    subscriptionsInteractor.clearAllPurchases()
                    updateProfileState()
                }
            }
        }
    }

    private fun showLogoutError() {
        // The error notification uses only localized strings; the exception itself is not shown to
        // the user.
        val model = AppNotificationModel.error(
            title = Strings.localized().profileErrorLogoutNotificationTitle,
            subtitle = Strings.localized().profileErrorLogoutNotificationSubtitle,
        )
        appNotificationManager.show(model)
    }
}
