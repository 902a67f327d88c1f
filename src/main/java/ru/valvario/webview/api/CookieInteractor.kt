/*
 * Contract for writing and clearing WebView cookies with completion notification.
 */
package ru.valvario.webview.api

interface CookieInteractor {

    fun applyCookies(callback: () -> Unit)

    fun clear()
}
