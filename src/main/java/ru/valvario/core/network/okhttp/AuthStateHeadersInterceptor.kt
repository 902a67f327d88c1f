/*
 * Adds login, subscription, token and session headers to each outgoing request. The values are
 * read from the two providers every time a request passes through, so a change in auth state shows
 * up on the next call without rebuilding the client.
 */
package ru.valvario.core.network.okhttp

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.valvario.core.network.providers.AuthHeaderProvider
import ru.valvario.core.network.providers.SessionIdProvider

class AuthStateHeadersInterceptor(
    private val networkConfig: SessionIdProvider,
    private val authHeaderProvider: AuthHeaderProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // header() replaces any earlier value of the same name, and the Booleans are sent as the
        // text "true" or "false".
        requestBuilder.header("X-App-Auth-State", authHeaderProvider.isLogin.toString())
            .header("X-App-Subscription-State", authHeaderProvider.isSubscription.toString())
            .header("X-App-Rat", authHeaderProvider.ratToken.toString())

        requestBuilder.header("X-App-Session-Id", networkConfig.sessionId)

        return chain.proceed(requestBuilder.build())
    }
}
