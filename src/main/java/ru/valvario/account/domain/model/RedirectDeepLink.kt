/*
 * Holds a redirect link's parts, reads the session id and token from its query parameters, and
 * builds a base redirect URL.
 */
package ru.valvario.account.domain.model

import ru.valvario.core.network.url.UrlQueryParameter

internal data class RedirectDeepLink(
    val scheme: String,
    val host: String,
    val queryParameters: List<UrlQueryParameter>
) {
    /**
     * Takes the first matching parameter and is null when the key is absent.
     */
    val sessionId = queryParameters.firstOrNull { it.key == "session_id" }?.value
    val rat = queryParameters.firstOrNull { it.key == "token" }?.value

    companion object {
        fun createRedirectUrl(
            scheme: String,
            host: String,
        ) = "$scheme://$host/"
    }
}
