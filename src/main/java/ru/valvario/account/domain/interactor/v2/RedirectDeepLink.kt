/*
 * Holds the parsed parts of a returning redirect URI and builds the URI that the browser flow is
 * told to return to.
 */
package ru.valvario.account.domain.interactor.v2

internal data class RedirectDeepLink(
    val scheme: String,
    val host: String,
    val queryParameters: Map<String, String>
) {
    /**
     * Null only when the parameter is absent; a parameter with an empty value gives "".
     */
    val sessionId: String? = queryParameters["session_id"]
    val rat: String? = queryParameters["token"]

    companion object {
        fun createRedirectUrl(scheme: String, host: String): String {
            return "$scheme://$host/"
        }
    }
}
