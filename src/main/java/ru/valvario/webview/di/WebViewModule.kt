package ru.valvario.webview.di

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.valvario.core.app.info.initializer.appInitializer
import ru.valvario.webview.CookieInteractorImpl
import ru.valvario.webview.WebViewAppInitializer
import ru.valvario.webview.WebViewInteractorImpl
import ru.valvario.webview.api.CookieInteractor
import ru.valvario.webview.api.WebViewInteractor

val webViewModule = module {
    // The intent creators for BrowserRoute and CustomTabsRoute come in through this include.
    includes(PlatformWebViewModule)

    singleOf(::WebViewInteractorImpl) { bind<WebViewInteractor>() }
    singleOf(::CookieInteractorImpl) { bind<CookieInteractor>() }

    appInitializer { WebViewAppInitializer(analytics = get()) }
}
