/*
 * Passes deeplinks that come back from the login, logout or subscription browser flow to
 * AuthInteractorImpl. A URL is handled only if its scheme is the app's package bundle name and the
 * interactor accepts its host.
 */
package ru.valvario.account.domain

import ru.valvario.account.domain.interactor.AuthInteractorImpl
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.navigation.deeplink.DeeplinkHandler
import ru.valvario.core.network.url.toUrl

/**
 * Обрабатывает диплинки, которыми завершаются вход и выход из аккаунта
 */
internal class AuthDeeplinkHandler(
    private val appInfo: AppInfo,
    private val authInteractorImpl: AuthInteractorImpl,
) : DeeplinkHandler {

    override fun handleUrl(url: String): Boolean {
        val url = url.toUrl()

        // Both checks must pass; any other scheme or host returns false and leaves the auth state
        // untouched.
        if (url.scheme == appInfo.packageBundleName) {
            if (authInteractorImpl.isHostSuitable(url.host)) {
                authInteractorImpl.finishAuthByDeeplink(url)
                return true
            }
        }
        return false
    }

}
