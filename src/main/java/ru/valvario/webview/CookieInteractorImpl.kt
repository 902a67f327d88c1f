/*
 * Writes the app's identification and auth cookies into the WebView cookie store for every
 * configured domain, then reports completion. applyCookies first wipes existing cookies, then
 * issues asynchronous setCookie calls and counts them. A shared counter is decremented as each
 * result arrives, and when it reaches zero the store is flushed and the caller's callback runs
 * once.
 */
package ru.valvario.webview

import android.webkit.CookieManager
import android.webkit.ValueCallback

import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.core.app.info.AppInfo
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.webview.api.CookieInteractor

internal class CookieInteractorImpl(
    private val appInfo: AppInfo,
    private val remoteConfig: RemoteConfig,
    private val authInteractor: AuthInteractor
) : CookieInteractor {

    private val cookieManager = CookieManager.getInstance()
    private val appIdCookieName = "X_APP_ID"
    /**
     * The auth cookie name depends on the build type, with alpha taking precedence over beta.
     */
    private val ratCookieName =
        when {
            appInfo.isAlphaBuild -> "t_rat"
            appInfo.isBetaBuild -> "st_rat"
            else -> "rat"
        }

    override fun applyCookies(callback: () -> Unit) {
        // Every cookie, including ones not set by this class, is removed before the new ones are
        // written.
        clear()

        val rbcProjectsCookieDomains = remoteConfig.rbcProjectsCookieDomains
        // Number of setCookie calls still awaiting a result; for example, two domains with a
        // non-empty token give four, and the callback fires after the fourth reply.
        var counter = 0

        val valueCallback =
            ValueCallback<Boolean> {
                counter--
                if (counter == 0) {
                    cookieManager.flush()
                    callback()
                }
            }

        // With no domains configured nothing is set and the counter stays zero, so callback is
        // invoked after the loop below.
        rbcProjectsCookieDomains.forEach { cookieDomain ->
            cookieManager.setCookie(cookieDomain, "$appIdCookieName=${appInfo.appUuid}", valueCallback)
            counter += 1

            // The token is read again for each domain, and the auth cookie is skipped when it is
            // null or empty.
            val ratToken = authInteractor.ratToken
            if (!ratToken.isNullOrEmpty()) {
                cookieManager.setCookie(cookieDomain, "$ratCookieName=$ratToken", valueCallback)
                counter += 1
            }
        }
        if (counter == 0) {
            cookieManager.flush()
            callback()
        }
    }

    override fun clear() {
        cookieManager.removeAllCookies(null)
    }
}
