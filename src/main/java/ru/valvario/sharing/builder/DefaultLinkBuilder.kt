package ru.valvario.sharing.builder

import ru.valvario.core.network.url.Utm
import ru.valvario.sharing.api.builder.ShareLinkBuilder

/**
 * Simple URL builder.
 *
 * Build share links with [build].
 */
class DefaultLinkBuilder : ShareLinkBuilder {
    /**
     * Only utm_source is added; the result for a URL that already carries utm_source depends on
     * Utm.build.
     */
    override suspend fun build(url: String): String = Utm.build(
        urlString = url,
        newParams = mapOf(
            "utm_source" to "application"
        )
    )
}
