/*
 * Factory, named like the interface, returning a UrlProvider that resolves each ApiUrl to one of
 * four fixed strings.
 */
@file:JvmName("UrlProviderKt")

package ru.valvario.core.network.providers

import ru.valvario.core.network.config.ApiUrl

@Suppress("FunctionName")
fun UrlProvider(
    authUrl: String,
    baseUrl: String,
    redirAdminUrl: String,
    rbcIdUrl: String,
) = object: UrlProvider {
    override fun get(base: ApiUrl): String =
        when (base) {
            ApiUrl.Base         -> baseUrl
            ApiUrl.Auth         -> authUrl
            ApiUrl.RedirAdmin   -> redirAdminUrl
            ApiUrl.RbcId        -> rbcIdUrl
        }
}
