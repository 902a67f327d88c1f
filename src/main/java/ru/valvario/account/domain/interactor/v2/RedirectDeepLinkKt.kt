/*
 * Turns an intent's data URI into a RedirectDeepLink, or null when the intent has none. A missing
 * scheme or host becomes an empty string, which isRedirect then rejects.
 */
@file:JvmName("RedirectDeepLinkKt")

package ru.valvario.account.domain.interactor.v2

import android.content.Intent
import android.net.Uri

internal fun RedirectDeepLink(intent: Intent): RedirectDeepLink? {
    val uri: Uri = intent.data ?: return null
    return RedirectDeepLink(
        scheme = uri.scheme.orEmpty(),
        host = uri.host.orEmpty(),
        queryParameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    )
}
