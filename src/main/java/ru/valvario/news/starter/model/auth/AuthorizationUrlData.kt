package ru.valvario.news.starter.model.auth

import ru.valvario.account.utils.getRedirectUrl
import ru.valvario.news.starter.utils.app.builds.applicationId

/**
 * Social provider ("vk", ...) to get the authorization url for; the browser comes back to redirectUrl.
 */
data class AuthorizationUrlData(
    val provider: String,
    @Transient val redirectUrl: String = getRedirectUrl(applicationId)
)
