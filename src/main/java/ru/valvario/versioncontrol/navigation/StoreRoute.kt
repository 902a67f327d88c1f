/*
 * Turns an app store into a browser route that opens its app URL.
 */
package ru.valvario.versioncontrol.navigation

import ru.valvario.core.app.info.AppStore
import ru.valvario.core.app.info.appUrl
import ru.valvario.webview.api.BrowserRoute

val AppStore.route: BrowserRoute
    get() = BrowserRoute(url = appUrl)
