/*
 * Turns a share URL into a short redirect link: it adds utm_medium and utm_source from remote
 * config, posts the result with a bearer token on the IO dispatcher, and builds the link from the
 * returned short code, falling back to the input URL.
 */
package ru.valvario.sharing.domain.generator

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.rediradmin.RedirAdminApi
import ru.valvario.core.network.api.rediradmin.dto.GenerateDto
import ru.valvario.core.network.url.toUrl
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.RedirAdminServiceConfig
import ru.valvario.sharing.api.ShareLinkGenerator

internal class RedirAdminLinkGenerator(
    private val api: RedirAdminApi,
    private val remoteConfig: RemoteConfig,
    private val redirAdminServiceConfig: RedirAdminServiceConfig,
    private val analytics: RbcAnalytics,
) : ShareLinkGenerator {
    override suspend fun generate(url: String): String {
        val urlWithUtm = url.toUrl()
            .withAddedQuery("utm_medium", remoteConfig.dynamicLinkMedium)
            .withAddedQuery("utm_source", remoteConfig.dynamicLinkSource)
            .toString()
        val result = withContext(Dispatchers.IO) {
            // Cancellation is rethrown so the caller's coroutine still stops; any other failure
            // stays inside the Result.
            runCatching { api.postGenerate("Bearer ${redirAdminServiceConfig.token}", GenerateDto(urlWithUtm)) }
                .onFailure { if (it is CancellationException) throw it }
        }
        // A failure is reported and returns the original url; on success with service url B and
        // urlShort abc the result is Bm/abc, and a null urlShort also returns the original url.
        return result.exceptionOrNull()?.apply {
            analytics.reportException(this)
        }?.let { url } ?: result.getOrNull()?.urlShort?.let { "${redirAdminServiceConfig.url}m/$it" } ?: url
    }
}
