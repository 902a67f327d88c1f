/*
 * Builds a RedirectDeepLink from a parsed Url by copying its scheme, host and query parameters.
 */
package ru.valvario.account.domain.model

import ru.valvario.core.network.url.Url

internal fun RedirectDeepLink(url: Url) = RedirectDeepLink(
    scheme = url.scheme,
    host = url.host,
    queryParameters =  url.queryParams
)
