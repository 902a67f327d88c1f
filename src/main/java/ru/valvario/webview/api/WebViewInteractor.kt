/*
 * Contract for preparing a WebView and deciding whether a navigation URL is handled by native
 * routing instead of the page.
 */
package ru.valvario.webview.api

import android.webkit.WebView

import androidx.fragment.app.Fragment

import ru.valvario.core.navigation.Router

interface WebViewInteractor {

    fun setup(webView: WebView, delegate: DelegatedWebViewClient.Delegate)

    fun processNavigationUrl(
        fragment: Fragment,
        url: String?,
        router: Router,
        onRedirectedToPaywallWhileAuthorized: () -> Unit
    ): Boolean
}
