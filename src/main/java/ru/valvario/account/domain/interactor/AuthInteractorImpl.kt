/*
 * Runs account login and logout. It builds browser routes whose redirect URI is a deeplink back
 * into the app, and when that deeplink returns it records analytics and saves or clears the
 * session. Session fields are read directly from AuthPropertiesStorage. Login state, saving and
 * change notifications go through AuthStorageInteractor, and its userLoginInfoFlow is collected
 * from construction on to refresh the profile. AuthDeeplinkHandler calls finishAuthByDeeplink when
 * the browser redirects back, after one of the start*Route methods has opened the browser. The
 * suspend methods wrap AccountApi calls for the in-app screens.
 */
package ru.valvario.account.domain.interactor

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.domain.model.UserLoginInfo
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.ui.AuthRoute
import ru.valvario.account.data.api.AccountApi
import ru.valvario.account.data.api.dto.auth.ActivationEmailRequestDto
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlRequestDto
import ru.valvario.account.data.api.dto.auth.AuthorizationUrlResponseDto
import ru.valvario.account.data.api.dto.auth.LoginRequestDto
import ru.valvario.account.data.api.dto.auth.LoginResponseDto
import ru.valvario.account.data.api.dto.auth.RecoveryPasswordRequestDto
import ru.valvario.account.data.api.dto.auth.RegistrationRequestDto
import ru.valvario.account.data.api.dto.auth.RegistrationResponseDto
import ru.valvario.account.data.api.dto.auth.SendActivationEmailRequestDto
import ru.valvario.account.data.storage.AuthPropertiesStorage
import ru.valvario.account.domain.model.RedirectDeepLink
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.logs.Logger
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.network.url.Url
import ru.valvario.core.network.url.Utm
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.webview.api.CustomTabsRoute

@Suppress("TooManyFunctions")
internal class AuthInteractorImpl(
    private val authStorageInteractor: AuthStorageInteractor,
    private val authPropertiesStorage: AuthPropertiesStorage,
    private val remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    private val logger: Logger,
    private val analytics: RbcAnalytics,
    private val accountApi: AccountApi,
) : AuthInteractor {

    /**
     * может потеряться, если прервется процесс
     */
    override var redirectRoute: Route? = null

    /**
     * Hosts of the three redirect deeplinks. Each start route puts one host in its redirect URI,
     * and finishAuthByDeeplink branches on the host that comes back. isHostSuitable and isRedirect
     * accept exactly these three.
     */
    private val loginHost = "login"
    private val logoutHost = "logout"
    private val subscriptionSuccessHost = "subscription_success"

    /**
     * Nothing in this class cancels this scope, so the collection launched in init keeps running
     * for as long as the instance exists.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Where to go after a login that leaves the app for the browser; set by the auth screens
     * before they open it.
     */
    var authAction: AuthAction = AuthAction.NO_ACTION
    var newsLink: NewsLink? = null
    var selectedTariff: String? = null
    var webUrl: String = ""
    var afterRegistration: Boolean = false

    override val userUpdateInfoFlow: SharedFlow<Unit> =
        authStorageInteractor.getUserUpdateInfoFlow()

    override val userLoginInfoFlow: SharedFlow<UserLoginInfo> =
        authStorageInteractor.getUserLoginInfoFlow()

    init {
        // при каждой смене данных входа обновляем профиль пользователя
        userLoginInfoFlow.onEach {
            // sessionId is passed even when it is empty. For example, startLogoutRoute emits
            // UserLoginInfo(null, ""), which leads to updateUserProfile("").
            authStorageInteractor.updateUserProfile(it.sessionId)
        }.launchIn(coroutineScope)
    }

    override val isLoggedIn: Boolean
        get() = super.isLoggedIn

    override val groupToken: String
        get() = authPropertiesStorage.groupToken

    override val email: String
        get() = authPropertiesStorage.email

    override val sessionId: String
        get() = authPropertiesStorage.sessionId

    override val ratToken: String
        get() = authPropertiesStorage.ratToken

    override val hasPassword: Boolean
        get() = authPropertiesStorage.hasPassword

    /**
     * Compares the flow tag that the saveAuthInfo calls store. The browser paths write "rbcid" and
     * saveAuthInfo writes "native".
     */
    override val loggedInUsedCustomTabsRbcId: Boolean
        get() = authPropertiesStorage.usedAuthFlow == "rbcid"

    override val isLoggedInUsedNativeRbcId: Boolean
        get() = authPropertiesStorage.usedAuthFlow == "native_rbcid"

    @ExperimentalUuidApi
    override val userUuid: Uuid?
        get() = authPropertiesStorage.userUuid

    /**
     * An empty profile name becomes null; any non-empty name is returned as it is.
     */
    override val vkUsername: String?
        get() = authPropertiesStorage.profileName.takeIf { it.isNotEmpty() }

    override fun notifyUserLoginInfoChanged(userInfo: UserLoginInfo) {
        authStorageInteractor.notifyUserLoginInfoChanged(userInfo = userInfo)
    }

    /**
     * runCatching turns an exception from either step into a failed Result instead of throwing it.
     * The steps run in order, so the analytics property is set only if removeLoginData returned
     * normally.
     */
    override suspend fun logout(): Result<Unit> = runCatching {
        removeLoginData()
        analytics.setProperty(AnalyticsProperty.Common.AuthState, false)
    }

    override val isLogin: Boolean
        get() = authStorageInteractor.isLogin()

    override val isLoginFlow: StateFlow<Boolean>
        get() = authStorageInteractor.isLoginFlow()

    override fun syncLogin() = authStorageInteractor.syncLogin()

    override fun removeLoginData() = authStorageInteractor.removeLoginData()

    override fun saveAuthInfo(email: String?, sessionId: String, ratToken: String?) {
        // A null email is stored as an empty string, and the flow tag is always "native" on this
        // path.
        authStorageInteractor.saveAuthInfo(email.orEmpty(), sessionId, ratToken, "native")
    }

    override fun startLogoutRoute(): Route {
        // The session is cleared and an empty login is broadcast before the browser opens, so the
        // app is logged out locally whether or not the browser flow ever returns.
        authStorageInteractor.saveAuthInfo("", "", "", "rbcid")
        authStorageInteractor.notifyUserLoginInfoChanged(UserLoginInfo(null, ""))
        val rbcLogoutCallback = RedirectDeepLink.createRedirectUrl(appInfo.packageBundleName, logoutHost)
        // The path is appended directly to the base URL, so the base must end with a slash. For a
        // base B the result is B + "api/user/logout_in_bridge/?post_logout_redirect_uri=" +
        // callback.
        val rbcLogoutUrl = remoteConfig.rbcIdBaseUrl + "api/user/logout_in_bridge/?post_logout_redirect_uri=$rbcLogoutCallback"

        analytics.report { logoutStarted() }
        return CustomTabsRoute(rbcLogoutUrl)
    }

    override fun startAuthRoute(): Route {
        // RbcId login runs in the browser flow; otherwise the in-app login screens open.
        if (!remoteConfig.isRbcIdEnabled) return AuthRoute
        val rbcIdCallback: String = RedirectDeepLink.createRedirectUrl(appInfo.packageBundleName, loginHost)
        // The query starts with "?", so the base URL must not already carry a query of its own.
        val rbcIdUrl = StringBuilder()
            .append(remoteConfig.rbcIdBaseUrl)
            .append("?project=android_rbc")
            .append("&redirect_uri=")
            .append(rbcIdCallback)
            .toString()

        analytics.report { authStarted() }
        return CustomTabsRoute(rbcIdUrl)
    }

    override fun startAuthViaPaywallMaterialRoute(urlWithUtm: String): Route {
        // Unlike startAuthRoute, this ignores the remote-config switch and always returns a
        // browser route. The subscription host in the redirect makes finishAuthByDeeplink report
        // subscription analytics.
        val rbcIdCallback: String = RedirectDeepLink.createRedirectUrl(appInfo.packageBundleName, subscriptionSuccessHost)
        val rbcIdUrl = Url(urlWithUtm)
            .withAddedQuery("project", "android_rbc")
            .withAddedQuery("redirect_uri", rbcIdCallback)
            .toString()
        // The "webview" campaign is filled in on the URL that already has the project and redirect
        // parameters added.
        val securedUrl = Utm.fillWithCampaign(rbcIdUrl, "webview")

        analytics.report { authThroughSubscriptionStarted() }
        return CustomTabsRoute(securedUrl)
    }

    /**
     * Parses the deeplink, reports one analytics event, and then updates storage. A login host
     * with sessionId "abc" reports authSuccess, saves session "abc" with rat as the token under
     * the "rbcid" tag, and notifies. A login host with a null sessionId reports authCanceled, logs
     * an error, and leaves storage alone. A logout host reports logoutSuccess and clears the
     * session.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun finishAuthByDeeplink(url: Url) {
        val redirectDeeplink: RedirectDeepLink = getRedirectDeeplink(url)

        // Repeats the scheme and host check on the parsed RedirectDeepLink, so a direct call with
        // any other URL only logs an error and returns.
        if (!isRedirect(redirectDeeplink)) {
            logger.error(
                tag = AuthInteractorImpl::class.simpleName ?: "<Unknown type>",
                message = "Error to finish auth. Deeplink is broken: $redirectDeeplink",
            )
            return
        }

        // True for both the login host and the subscription host; the logout host never counts as
        // success here.
        val authSuccess: Boolean = redirectDeeplink.host == loginHost ||
            redirectDeeplink.host == subscriptionSuccessHost

        // Each pair of host and sessionId presence matches exactly one branch. A logout reports
        // success whatever its sessionId is.
        when {
            redirectDeeplink.host == subscriptionSuccessHost && redirectDeeplink.sessionId != null -> {
                analytics.report { authThroughSubscriptionSuccess() }
            }
            redirectDeeplink.host == subscriptionSuccessHost && redirectDeeplink.sessionId == null -> {
                analytics.report { authThroughSubscriptionCanceled() }
            }
            redirectDeeplink.host == loginHost && redirectDeeplink.sessionId != null -> {
                analytics.report { authSuccess() }
            }
            redirectDeeplink.host == loginHost && redirectDeeplink.sessionId == null -> {
                analytics.report { authCanceled() }
            }
            redirectDeeplink.host == logoutHost -> {
                analytics.report { logoutSuccess() }
            }
        }

        when {
            // The email is stored empty and rat goes in as the token as it is, null included.
            authSuccess && redirectDeeplink.sessionId != null -> {
                authStorageInteractor.saveAuthInfo("",
                    redirectDeeplink.sessionId,
                    redirectDeeplink.rat, "rbcid")
                authStorageInteractor.notifyUserLoginInfoChanged(
                    UserLoginInfo(
                        email = null,
                        sessionId = redirectDeeplink.sessionId,
                    )
                )
            }
            // Writes the same empty session and notification as startLogoutRoute, so returning
            // from logout leaves the same state whether or not that route ran first.
            redirectDeeplink.host == logoutHost -> {
                authStorageInteractor.saveAuthInfo("", "", "", "rbcid")
                authStorageInteractor.notifyUserLoginInfoChanged(
                    UserLoginInfo(
                        email = null,
                        sessionId = "",
                    )
                )
            }
            else -> {
                // Reached when login or subscription returns without a sessionId; storage keeps
                // its previous values.
                logger.error(
                    tag = AuthInteractorImpl::class.simpleName ?: "<Unknown type>",
                    message = "Error to finish auth. Deeplink is broken: $redirectDeeplink",
                )
            }
        }
    }

    /**
     * Ends a login made on the auth screens: the session was stored by the caller, here it is
     * reported as a successful authorization.
     */
    fun processBrowserLogin(email: String, sessionId: String) {
        analytics.report { authSuccess() }
    }

    /**
     * Each call moves its Retrofit request off the main thread and returns the raw Response. The
     * callers decide success from isSuccessful.
     */
    suspend fun login(data: LoginRequestDto): Response<LoginResponseDto> =
        withContext(Dispatchers.IO) {
            accountApi.login(data)
        }

    suspend fun registration(data: RegistrationRequestDto): Response<RegistrationResponseDto> =
        withContext(Dispatchers.IO) {
            accountApi.registration(data)
        }

    suspend fun sendActivationEmail(data: SendActivationEmailRequestDto): Response<RegistrationResponseDto> =
        withContext(Dispatchers.IO) {
            accountApi.sendActivationEmail(data)
        }

    suspend fun activateEmail(data: ActivationEmailRequestDto): Response<RegistrationResponseDto> =
        withContext(Dispatchers.IO) {
            accountApi.activateEmail(data)
        }

    /**
     * Picks the request from isRecovery: false calls passwordReset, true calls passwordRecovery, both
     * with the same data.
     */
    suspend fun passwordReset(data: RecoveryPasswordRequestDto, isRecovery: Boolean = false): Response<RegistrationResponseDto> =
        withContext(Dispatchers.IO) {
            if (!isRecovery) accountApi.passwordReset(data) else accountApi.passwordRecovery(data)
        }

    suspend fun getAuthorizationUrl(data: AuthorizationUrlRequestDto): Response<AuthorizationUrlResponseDto> =
        withContext(Dispatchers.IO) {
            accountApi.getAuthorizationUrl(data)
        }

    fun isHostSuitable(host: String): Boolean {
        // Checks only the host. AuthDeeplinkHandler has already matched the scheme against the
        // package bundle name before calling this.
        return host in setOf(loginHost, logoutHost, subscriptionSuccessHost)
    }

    private fun getRedirectDeeplink(url: Url): RedirectDeepLink {
        return RedirectDeepLink(url)
    }

    private fun isRedirect(redirectDeeplink: RedirectDeepLink): Boolean {
        // Requires both the app scheme and one of the three known hosts. A URL that fails either
        // check makes finishAuthByDeeplink log an error and stop.
        return redirectDeeplink.scheme == appInfo.packageBundleName &&
            redirectDeeplink.host in setOf(loginHost, logoutHost, subscriptionSuccessHost)
    }

}
