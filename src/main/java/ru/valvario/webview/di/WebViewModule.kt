/*
 * Wires the web-view feature into Koin: interactors as singletons bound to their interfaces, an
 * app initializer, the web screen's view model, and a navigation entry that turns a
 * WebViewUrlRoute into CommonWebScreen.
 */
package ru.valvario.webview.di

import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.valvario.core.app.info.initializer.appInitializer
import ru.valvario.core.navigation.navigation
import ru.valvario.webview.CookieInteractorImpl
import ru.valvario.webview.WebViewAppInitializer
import ru.valvario.webview.WebViewInteractorImpl
import ru.valvario.webview.api.CookieInteractor
import ru.valvario.webview.api.WebViewInteractor
import ru.valvario.webview.api.WebViewUrlRoute
import ru.valvario.webview.ui.CommonWebScreen
import ru.valvario.webview.ui.CommonWebScreenViewModel

val webViewModule = module {
    // The intent creators for BrowserRoute and CustomTabsRoute come in through this include.
    includes(PlatformWebViewModule)

    // bind exposes the same single instance under its interface type as well.
    singleOf(::WebViewInteractorImpl) { bind<WebViewInteractor>() }
    singleOf(::CookieInteractorImpl) { bind<CookieInteractor>() }

    appInitializer { WebViewAppInitializer(analytics = get()) }

    // CommonWebScreen supplies the route argument through parametersOf.
    viewModelOf(::CommonWebScreenViewModel)

    navigation {
        // toRoute rebuilds the serializable route from the back-stack entry's arguments.
        composable<WebViewUrlRoute> { entry ->
            CommonWebScreen(route = entry.toRoute<WebViewUrlRoute>())
        }
    }
}
