/*
 * Lists the calls a view model uses to steer one web view, plus attach and detach for the view's
 * owner; the factory below returns the Android implementation.
 */
package ru.valvario.webview.api

/**
 * Drives a web view from a view model: the composable attaches its view, the view model loads
 * pages and sets cookies through it.
 */
interface WebViewNavigator {
    val canGoBack: Boolean

    fun loadUrl(url: String)

    fun loadHtml(html: String)

    fun goBack()

    suspend fun setCookies(domain: String, cookies: Map<String, String>)

    fun <View> attach(webView: View)

    fun detach()
}

/**
 * onWebViewAvailableChanged is told each time a view is attached (true) or detached (false).
 */
fun WebViewNavigator(onWebViewAvailableChanged: (Boolean) -> Unit): WebViewNavigator =
    AndroidWebViewNavigator(onWebViewAvailableChanged)
