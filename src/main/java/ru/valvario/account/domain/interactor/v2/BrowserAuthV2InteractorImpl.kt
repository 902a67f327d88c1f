/*
 * Drives a browser-based sign-in, sign-out and paywall-subscription flow. Each start method stores
 * the context needed later and opens a Custom Tabs page whose return target is a deep link built
 * from the app's package name and one of three hosts, then reports a start event. When the browser
 * returns through an intent, isRedirectAfterAuth checks it, and finishAuth parses it into a
 * RedirectDeepLink, reports the outcome, saves or clears the session, notifies AuthInteractor and
 * navigates on. The pending action, news link, plan and url live in mutable fields shared between
 * a start call and the later finishAuth, so both must run on the same instance.
 */
package ru.valvario.account.domain.interactor.v2

import android.content.Intent
import android.net.Uri
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.domain.model.UserLoginInfo
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.AuthActionNavigator
import ru.valvario.account.api.navigation.auth.CustomTabsRoute
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.account.domain.interactor.AuthStorageInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.logs.Logger
import ru.valvario.core.navigation.Router
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.network.url.Utm
import ru.valvario.remoteconfig.api.RemoteConfig

internal class BrowserAuthV2InteractorImpl(
    private val appInfo: AppInfo,
    private val remoteConfig: RemoteConfig,
    private val storageInteractor: AuthStorageInteractor,
    private val authInteractor: AuthInteractor,
    private val logger: Logger,
    private val analytics: RbcAnalytics
) : BrowserAuthV2Interactor {

    /**
     * Context captured by the start methods so that finishAuth can pass it to goToAfterAuth; it is
     * cleared after each handled redirect.
     */
    private var newsLink: NewsLink? = null
    private var selectedPlan: String? = null
    private var url: String? = null
    /**
     * These hosts are used both to build the redirect URLs and to classify the returning link, and
     * isRedirect accepts only these three.
     */
    private val loginHost = "login"
    private val logoutHost = "logout"
    private val subscriptionSuccessHost = "subscription_success"

    /**
     * Starts as NO_ACTION until startAuth sets it. startAuthViaPaywallMaterial never sets it, so
     * finishAuth then passes whatever value is current.
     */
    private var action: AuthAction = AuthAction.NO_ACTION


    /**
     * Clears the stored session and notifies listeners before the browser opens, so the app
     * already shows logged out whether or not the browser step returns.
     */
    override fun startLogout(router: Router) {
        storageInteractor.saveAuthInfo("", "", "", "rbcid")
        authInteractor.notifyUserLoginInfoChanged(UserLoginInfo(null, ""))
        val redirectUrl = RedirectDeepLink.createRedirectUrl(appInfo.packageBundleName, logoutHost)
        val url = remoteConfig.rbcIdBaseUrl + "api/user/logout_in_bridge/?post_logout_redirect_uri=$redirectUrl"
        router.navigateTo(CustomTabsRoute(url))
        analytics.reportEvent(EventAction.LogoutStarted)
    }

    /**
     * Saves the caller's context into fields before opening the browser. The url parameter is what
     * gets stored, while the local url that shadows it is the sign-in page address.
     */
    override fun startAuth(action: AuthAction, newsLink: NewsLink?, selectedPlan: String?, url: String, router: Router) {
        this.action = action
        this.newsLink = newsLink
        this.selectedPlan = selectedPlan
        this.url = url
        val redirectUrl = RedirectDeepLink.createRedirectUrl(appInfo.packageBundleName, loginHost)
        val url = "${remoteConfig.rbcIdBaseUrl}?project=android_rbc&redirect_uri=$redirectUrl"
        router.navigateTo(CustomTabsRoute(url))
        analytics.reportEvent(EventAction.AuthStarted)
    }

    /**
     * Only newsLink is stored here, so selectedPlan, url and action keep their current values for
     * finishAuth.
     */
    override fun startAuthViaPaywallMaterial(newsLink: NewsLink, urlWithUtm: String, router: Router) {
        this.newsLink = newsLink
        val redirectUrl = RedirectDeepLink.createRedirectUrl(appInfo.packageBundleName, subscriptionSuccessHost)
        // Uri.Builder encodes the redirect_uri value, unlike the string concatenation used in the
        // other start methods, and keeps any query already present in urlWithUtm.
        var link = Uri.parse(urlWithUtm)
            .buildUpon()
            .appendQueryParameter("project", "android_rbc")
            .appendQueryParameter("redirect_uri", redirectUrl)
            .build()
            .toString()
        // The "webview" campaign is applied to the fully built link, after project and
        // redirect_uri have been added.
        link = Utm.fillWithCampaign(link, "webview")
        router.navigateTo(CustomTabsRoute(link))
        analytics.reportEvent(EventAction.AuthThroughSubscriptionStarted)
    }

    /**
     * True only when the intent has a data URI whose scheme equals the package name and whose host
     * is one of the three known hosts. A null intent, or an intent without data, gives false.
     */
    override fun isRedirectAfterAuth(intent: Intent?): Boolean {
        val deeplink = getRedirectDeeplink(intent)

        return if (deeplink != null) {
            isRedirect(deeplink)
        } else {
            false
        }
    }

    override fun finishAuth(intent: Intent?, authActionNavigator: AuthActionNavigator) {
        // A null intent or a missing data URI ends here silently, without logging and without
        // resetting the stored context.
        val deeplink = getRedirectDeeplink(intent) ?: return

        if (!isRedirect(deeplink)) {
            logger.error(
                BrowserAuthV2InteractorImpl::class.simpleName ?: "<Unknown type>",
                "Error to finish auth. Deeplink is broken: $deeplink"
            )
            // This early return skips the reset at the end, so the saved context survives for a
            // later valid redirect.
            return
        }

        // Login and subscription redirects carry a session in the same way, so they are handled
        // together below.
        val isAuthOrSubscribe = deeplink.host == loginHost || deeplink.host == subscriptionSuccessHost
        when {
            deeplink.host == subscriptionSuccessHost && deeplink.sessionId != null -> {
                analytics.reportEvent(EventAction.AuthThroughSubscriptionSuccess)
            }
            deeplink.host == subscriptionSuccessHost && deeplink.sessionId == null -> {
                analytics.reportEvent(EventAction.AuthThroughSubscriptionCanceled)
            }
            deeplink.host == loginHost && deeplink.sessionId != null -> {
                analytics.reportEvent(EventAction.AuthSuccess)
            }
            deeplink.host == loginHost && deeplink.sessionId == null -> {
                analytics.reportEvent(EventAction.AuthCanceled)
            }
            deeplink.host == logoutHost -> {
                analytics.reportEvent(EventAction.LogoutSuccess)
            }
        }

        when {
            // Stores the session id and the "token" parameter, announces the new login info, then
            // navigates using the context saved by the start call.
            isAuthOrSubscribe && deeplink.sessionId != null -> {
                storageInteractor.saveAuthInfo(
                    "", deeplink.sessionId, deeplink.rat, "rbcid"
                )
                authInteractor.notifyUserLoginInfoChanged(UserLoginInfo(null, deeplink.sessionId))
                authActionNavigator.goToAfterAuth(
                    newsLink,
                    action,
                    selectedTariff = selectedPlan,
                    webUrl = url ?: "",
                    isRbcId = true
                )
            }
            // Clears the session a second time, mirroring what startLogout already did locally.
            deeplink.host == logoutHost -> {
                storageInteractor.saveAuthInfo("", "", "", "rbcid")
                authInteractor.notifyUserLoginInfoChanged(UserLoginInfo(null, ""))
            }
            else -> {
                logger.error(
                    BrowserAuthV2InteractorImpl::class.simpleName ?: "<Unknown type>",
                    "Error to finish auth. Deeplink is broken: $deeplink"
                )
            }
        }

        // Resets the shared context so a later redirect cannot reuse this flow's link, plan or
        // url. The action becomes SILENT_CLOSE_AUTH rather than NO_ACTION.
        action = AuthAction.SILENT_CLOSE_AUTH
        newsLink = null
        selectedPlan = null
        url = null
    }

    /**
     * Uses the top-level RedirectDeepLink factory, which yields null when the intent has no data
     * URI.
     */
    private fun getRedirectDeeplink(intent: Intent?): RedirectDeepLink? {
        return intent?.let { RedirectDeepLink(it) }
    }

    /**
     * The scheme must equal the package name exactly, and the host must be login, logout or
     * subscription_success.
     */
    private fun isRedirect(deepLink: RedirectDeepLink): Boolean {
        return deepLink.scheme == appInfo.packageBundleName && deepLink.host in setOf(
            loginHost, logoutHost, subscriptionSuccessHost
        )
    }
}
