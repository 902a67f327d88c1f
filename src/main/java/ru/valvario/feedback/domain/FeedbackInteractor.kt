/*
 * Gathers everything a feedback request needs at the moment of sending and passes it to
 * AuthDeprecatedApi in one call. AuthInteractor gives the login state, the session id and the
 * account e-mail; SubscriptionInteractor gives the subscription flag; DeviceInfo gives the OS and
 * device model; RemoteConfig and ThemeManager give the three dark-mode flags. Nothing is cached,
 * so every call reflects the state at that moment.
 */
package ru.valvario.feedback.domain

import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.core.app.info.DeviceInfo
import ru.valvario.core.network.api.authdeprecated.AuthDeprecatedApi
import ru.valvario.core.network.api.authdeprecated.dto.PostFeedbackRequestDto
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.isActive

/**
 * Sends a feedback message to the auth server (POST /v2/user/mobile/feedback/) with the user's
 * login state, device and dark-mode settings.
 */
class FeedbackInteractor(
    private val authApi: AuthDeprecatedApi,
    private val deviceInfo: DeviceInfo,
    private val remoteConfig: RemoteConfig,
    private val themeManager: ThemeManager,
    private val authInteractor: AuthInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
) {

    /**
     * The account e-mail, empty when the user is not logged in.
     */
    fun accountEmail(): String = authInteractor.email.orEmpty()

    /**
     * The body reads "Category: <category>", the source link line (empty when there is no
     * source), "Text:" and the message. Throws when the request fails.
     */
    suspend fun sendFeedback(
        email: String,
        message: String,
        category: String,
        sourceUrl: String?,
    ) {
        // With category Bug, sourceUrl n1 and message Hi, the lines read "Category: Bug",
        // "News_id: n1", "Text:", "Hi"; with a null sourceUrl the second line stays as a blank
        // line rather than being removed.
        val body = """
            Category: $category
            ${sourceUrl?.let { "News_id: $it" } ?: ""}
            Text: 
            $message
        """.trimIndent()

        // login falls back to UNAUTHORIZED when the account e-mail is null or empty, while email
        // carries whatever the user typed; a missing session id is sent as an empty string.
        authApi.postMobileFeedback(
            authState = authInteractor.isLogin,
            sessionId = authInteractor.sessionId.orEmpty(),
            subscriptionState = subscriptionInteractor.subscription.isActive(),
            body = PostFeedbackRequestDto(
                login = authInteractor.email?.ifEmpty { null } ?: "UNAUTHORIZED",
                email = email,
                body = body,
                data = PostFeedbackRequestDto.DataDto(
                    osVersion = deviceInfo.osVersion,
                    device = deviceInfo.deviceModel,
                    darkModeState = PostFeedbackRequestDto.DarkModeDto(
                        darkRemoteEnabled = remoteConfig.darkThemeActive,
                        darkModeState = themeManager.isDarkTheme(),
                        darkAutoState = themeManager.isAutoTheme(),
                    ),
                ),
            ),
        )
    }
}
