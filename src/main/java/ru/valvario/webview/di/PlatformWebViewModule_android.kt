/*
 * Koin module that registers Android browser intent creators, one through the intentCreator helper
 * and a custom tabs creator built with the ThemeManager.
 */
package ru.valvario.webview.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.intentCreator
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.webview.BrowserRouteIntentCreator
import ru.valvario.webview.CustomTabsIntentCreator

public val PlatformWebViewModule: Module = module {

    intentCreator(BrowserRouteIntentCreator)

    // The fully qualified class name is the qualifier, which separates this IntentCreator
    // singleton from other ones, and bind also exposes it as Routable.
    single<IntentCreator<*>>(named(requireNotNull(CustomTabsIntentCreator::class.qualifiedName))) {
        CustomTabsIntentCreator(get<ThemeManager>())
    } bind Routable::class

}
