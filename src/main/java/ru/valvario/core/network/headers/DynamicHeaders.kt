/*
 * Builds per-request headers from the account provider, re-reading login, subscription, token and
 * session every time value is read.
 */
package ru.valvario.core.network.headers

import ru.valvario.core.network.providers.AccountHeaderProvider

class DynamicHeaders(
    private val accountHeaderProvider: AccountHeaderProvider,
) {
    val value: Map<String, String>
        get() = mapOf(
            "X-App-Auth-State" to accountHeaderProvider.isLogin().toString(),
            "X-App-Subscription-State" to accountHeaderProvider.isSubscription().toString(),
            "X-App-Rat" to accountHeaderProvider.getRatToken().toString(),
            "X-App-Session-Id" to accountHeaderProvider.getSessionId(),
        )
}
