/*
 * apiUrls registers a single UrlProvider built from four base URLs; urlOf fetches that provider
 * from a Koin scope to turn an ApiUrl into a string.
 */
package ru.valvario.core.network.di

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.providers.UrlProvider

fun Scope.urlOf(apiUrl: ApiUrl): String = get<UrlProvider>().get(apiUrl)

fun Module.apiUrls(
    authUrl: String,
    defaultUrl: String,
    raUrl: String,
    rbcidUrl: String,
) {
    single { UrlProvider(authUrl, defaultUrl, raUrl, rbcidUrl) }
}
