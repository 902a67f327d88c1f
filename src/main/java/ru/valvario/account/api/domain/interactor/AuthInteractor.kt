/*
 * Declares the authentication contract that the rest of the app depends on. Login state is exposed
 * both as plain properties and as flows, alongside stored credentials such as email, session id
 * and tokens. saveAuthInfo stores those credentials and removeLoginData clears them. Route
 * factories give the navigation targets for starting login, logout or a paywall-driven login.
 */
package ru.valvario.account.api.domain.interactor

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.valvario.account.api.domain.model.UserLoginInfo
import ru.valvario.core.navigation.Route
import ru.valvario.core.network.url.Url

interface AuthInteractor {

    val userLoginInfoFlow: SharedFlow<UserLoginInfo>

    val userUpdateInfoFlow: SharedFlow<Unit>

    /**
     * As a StateFlow it always holds a current value, so a new collector gets the present login
     * state at once.
     */
    val isLoginFlow: StateFlow<Boolean>

    val email: String?

    val vkUsername: String?

    var redirectRoute: Route?

    val isLogin: Boolean

    /**
     * The default getter returns isLogin, so an implementation only has to provide isLogin.
     */
    val isLoggedIn: Boolean
        get() = isLogin

    val sessionId: String?

    val ratToken: String?

    fun saveAuthInfo(
        email: String?,
        sessionId: String,
        ratToken: String? = null
    )

    fun syncLogin()

    suspend fun logout(): Result<Unit>

    fun startLogoutRoute(): Route

    fun startAuthRoute(): Route

    fun startAuthViaPaywallMaterialRoute(urlWithUtm: String): Route

    val isLoggedInUsedNativeRbcId: Boolean

    fun removeLoginData()

    val loggedInUsedCustomTabsRbcId: Boolean

    val hasPassword: Boolean

    fun notifyUserLoginInfoChanged(userInfo: UserLoginInfo)

    fun finishAuthByDeeplink(url: Url)

    /**
     * Callers must opt in to ExperimentalUuidApi to read this property.
     */
    @ExperimentalUuidApi
    val userUuid: Uuid?



    val groupToken: String?
}
