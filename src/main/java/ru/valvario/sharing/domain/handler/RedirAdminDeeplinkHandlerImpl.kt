/*
 * Resolves short redirect links back to long URLs: handleUrl claims any URL under the service
 * address, looks up the long URL in a background coroutine, reports it to analytics and hands it
 * to whoever receives from onLongUrlReceived.
 */
package ru.valvario.sharing.domain.handler

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.rediradmin.RedirAdminApi
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.sharing.api.RedirAdminDeeplinkHandler
import ru.valvario.sharing.api.RedirAdminServiceConfig

internal class RedirAdminDeeplinkHandlerImpl(
    private val redirAdminApi: RedirAdminApi,
    private val redirAdminServiceConfig: RedirAdminServiceConfig,
    private val analytics: RbcAnalytics,
) : RedirAdminDeeplinkHandler {

    private val scope: CoroutineScope = lifetimeScope()

    /**
     * Created with no capacity, so each send waits until a receiver takes the URL.
     */
    override val onLongUrlReceived: Channel<String> = Channel()

    override fun handleUrl(url: String): Boolean {
        if (!url.startsWith(redirAdminServiceConfig.url)) return false

        scope.launch {
            runCatching {
                // Removes the service url plus m/, the form the link generator builds, leaving the
                // short code.
                redirAdminApi.getLongUrl(url.replace("${redirAdminServiceConfig.url}m/", ""))
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess { longUrl ->
                analytics.report { newsShareDynamicLinkReceived("common", longUrl) }
                onLongUrlReceived.send(longUrl)
            }
        }

        return true
    }
}
