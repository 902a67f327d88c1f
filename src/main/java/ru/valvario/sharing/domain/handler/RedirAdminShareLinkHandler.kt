/*
 * Expands short links from the configured service into long URLs. It matches intents by the
 * configured URL prefix and strips that prefix plus "m/" to get the key for
 * RedirAdminApi.getLongUrl. The call runs on the IO dispatcher, and failures are wrapped in
 * Result.
 */
package ru.valvario.sharing.domain.handler

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.core.network.api.rediradmin.RedirAdminApi
import ru.valvario.sharing.api.RedirAdminServiceConfig
import ru.valvario.sharing.api.ShareLinkHandler
import java.util.concurrent.CancellationException

internal class RedirAdminShareLinkHandler(
    private val redirAdminApi: RedirAdminApi,
    private val redirAdminServiceConfig: RedirAdminServiceConfig,
) : ShareLinkHandler {
    // Ссылки от сервиса redir-admin начинаются с url из конфигурации сервиса
    override fun hasLink(intent: Intent): Boolean {
        return intent.data?.toString()?.startsWith(redirAdminServiceConfig.url) == true
    }

    override suspend fun extractLink(intent: Intent): Result<String?> {
        // Checks the prefix itself, so callers may skip hasLink; non-matching intents give
        // success(null).
        if (!hasLink(intent)) return Result.success(null)

        val url = requireNotNull(intent.data).toString().replace(redirAdminServiceConfig.url + "m/", "")

        return withContext(Dispatchers.IO) {
            // Rethrowing keeps coroutine cancellation propagating instead of returning it as an
            // ordinary failure.
            runCatching { redirAdminApi.getLongUrl(url) }
                .onFailure { if (it is CancellationException) throw it }
        }
    }
}
