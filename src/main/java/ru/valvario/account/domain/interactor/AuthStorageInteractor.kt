/*
 * Keeps the signed-in user's session and profile data in AuthPropertiesStorage, mirrors whether a
 * session exists into a StateFlow, and updates matching analytics properties. saveAuthInfo and
 * removeLoginData write or clear the stored fields, then recompute the login flag from the stored
 * session id. updateUserProfile fetches user info on an IO coroutine, retrying until the request
 * returns, then saves email, session and profile fields and signals subscribers. Login-info and
 * update events go out on shared flows with no replay, so only collectors active at emit time
 * receive them.
 */
package ru.valvario.account.domain.interactor

import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.model.UserLoginInfo
import ru.valvario.account.data.storage.AuthPropertiesStorage
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.core.network.api.authdeprecated.AuthDeprecatedApi
import ru.valvario.core.network.api.authdeprecated.dto.GetUserInfoResponseDto

class AuthStorageInteractor(
    private val authPropertiesStorage: AuthPropertiesStorage,
    private val accountApi: AuthDeprecatedApi,
    private val analytics: RbcAnalytics,
) {

    /**
     * Seeded from storage at construction; syncLogin re-reads storage when it may have changed
     * without going through this class.
     */
    private val isLoginFlow = MutableStateFlow(isLogin())
    /**
     * Nothing here cancels this scope, so launched retries and emits keep running for as long as
     * the scope lives.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * A default MutableSharedFlow has no replay or buffer, and emit suspends until every
     * subscriber takes the value, which is why emits are launched rather than awaited by callers.
     */
    private val userLoginInfoMutableFlow = MutableSharedFlow<UserLoginInfo>()
    private val userLoginInfoFlow: SharedFlow<UserLoginInfo> = userLoginInfoMutableFlow.asSharedFlow()

    private val userUpdateInfoMutableFlow = MutableSharedFlow<Unit>()
    private val userUpdateInfoFlow: SharedFlow<Unit> = userUpdateInfoMutableFlow.asSharedFlow()

    fun getUserLoginInfoFlow(): SharedFlow<UserLoginInfo> = userLoginInfoFlow

    fun getUserUpdateInfoFlow(): SharedFlow<Unit> = userUpdateInfoFlow

    fun notifyUserLoginInfoChanged(userInfo: UserLoginInfo) {
        coroutineScope.launch { userLoginInfoMutableFlow.emit(userInfo) }
    }

    fun updateUserProfile(sessionId: String) {
        // An empty session id is only reported to analytics, and no request is made.
        if (sessionId.isEmpty()) {
            analytics.report { userProfileUpdateFailedSessionIdEmpty() }
            return
        }
        coroutineScope.launch {
            try {
                // Suspends for as long as the request keeps failing, because the helper returns
                // only on success; the catch below covers failures while saving or parsing.
                val result = tryGetUserInfoUntilSuccess(sessionId)
                result.data?.let { userInfo ->
                    saveUserInfo(
                        sessionId = sessionId,
                        userInfo = userInfo,
                        usedAuthFlow = authPropertiesStorage.usedAuthFlow
                    )
                    analytics.setProperty(AnalyticsProperty.RbcOnly.UserUuid, userInfo.uuid)
                    // Uuid.parse throws on a malformed string; that lands in the catch after the
                    // analytics property has already been set.
                    authPropertiesStorage.userUuid = userInfo.uuid?.let { Uuid.parse(it) }
                }
            } catch (ex: Exception) {
                analytics.reportException(ex)
            }
        }
    }

    fun saveAuthInfo(
        email: String,
        sessionId: String,
        ratToken: String?,
        usedAuthFlow: String
    ) {
        authPropertiesStorage.apply {
            this.email = email
            this.sessionId = sessionId
            this.usedAuthFlow = usedAuthFlow
            // A null token leaves the stored one unchanged, so the profile refresh, which passes
            // null, keeps the existing token.
            ratToken?.let { token ->
                this.ratToken = token
            }
        }
        isLoginFlow.value = isLogin()

        analytics.setProperty(AnalyticsProperty.RbcOnly.SessionId, sessionId)
    }

    fun removeLoginData() {
        authPropertiesStorage.vkUsername = ""
        removeAllLoginInfoFromSharedPrefs()
        isLoginFlow.value = isLogin()
    }

    fun isLogin(): Boolean {
        // Login state is defined solely by a non-empty stored session id; clearing it to "" logs
        // the user out.
        return authPropertiesStorage.sessionId.isNotEmpty()
    }

    fun isLoginFlow(): StateFlow<Boolean> {
        return isLoginFlow.asStateFlow()
    }

    fun syncLogin() {
        isLoginFlow.value = isLogin()
    }

    private fun removeAllLoginInfoFromSharedPrefs() {
        authPropertiesStorage.apply {
            email = ""
            sessionId = ""
            profileName = ""
            profileProvider = ""
            accountName = ""
            ratToken = ""
            vkUsername = ""
        }
        analytics.apply {
            setProperty(AnalyticsProperty.Common.AuthState, false)
            setProperty(AnalyticsProperty.RbcOnly.SessionId, null)
            setProperty(AnalyticsProperty.RbcOnly.UserUuid, null)
            setProperty(AnalyticsProperty.RbcOnly.RatToken, null)
            setProperty(AnalyticsProperty.RbcOnly.ReceiptRat, null)
        }
    }

    /**
     * No retry limit: each failure is reported and followed by a 5000 ms wait before the next
     * attempt.
     */
    private suspend fun tryGetUserInfoUntilSuccess(sessionId: String): GetUserInfoResponseDto {
        while (true) {
            try {
                return accountApi.getUserInfo(sessionId)
            } catch (ex: Exception) {
                analytics.reportException(ex)
            }
            delay(5000L)
        }
    }

    private fun saveUserInfo(
        sessionId: String,
        userInfo: GetUserInfoResponseDto.DataDto,
        usedAuthFlow: String
    ) {
        // Without an email nothing is saved and no update event is sent, even when other fields
        // are present.
        val email = userInfo.email ?: return
        saveAuthInfo(
            email = email,
            sessionId = sessionId,
            ratToken = null,
            usedAuthFlow = usedAuthFlow
        )
        updateProfile(
            email = email,
            userName = userInfo.displayName,
            profileProvider = userInfo.provider,
            hasPassword = userInfo.hasPassword,
        )

        // Sent after storage writes finish, so collectors reading storage on this signal see the
        // new values.
        coroutineScope.launch { userUpdateInfoMutableFlow.emit(Unit) }
    }

    private fun updateProfile(
        email: String,
        userName: String?,
        profileProvider: String?,
        hasPassword: Boolean?
    ) {
        // Each field is overwritten only when the new value is non-empty or non-null, so a
        // response lacking, say, displayName keeps the stored profileName.
        if (email.isNotEmpty()) {
            authPropertiesStorage.email = email
        }
        if (!userName.isNullOrEmpty()) {
            authPropertiesStorage.profileName = userName
        }
        if (!profileProvider.isNullOrEmpty()) {
            authPropertiesStorage.profileProvider = profileProvider
        }
        if (hasPassword != null) {
            authPropertiesStorage.hasPassword = hasPassword
        }
    }
}
