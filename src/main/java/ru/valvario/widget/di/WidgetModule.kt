/*
 * Registers the widget feature's objects in Koin: two shared singles, a deeplink handler built
 * anew on each lookup and reachable as DeeplinkHandler or WidgetDeeplinkManager, and an intent
 * creator object.
 */
package ru.valvario.widget.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.binds
import org.koin.dsl.module

import ru.valvario.core.navigation.deeplink.DeeplinkHandler
import ru.valvario.core.navigation.intentCreator
import ru.valvario.widget.api.WidgetActivityIntentCreator
import ru.valvario.widget.data.IndicatorRepository
import ru.valvario.widget.domain.updates.IndicatorUpdater
import ru.valvario.widget.navigation.WidgetDeeplinkManager
import ru.valvario.widget.navigation.WidgetMainIntentCreator

/**
 * Koin module of the exchange rates widget: the indicator repository and updater the widget
 * provider injects, the widget deeplink handler and the creator of the intent that opens the app
 * from the widget. WidgetWorker is built by the WorkManager Configuration of the app module.
 */
val widgetModule: Module = module {
    // Singles, so the provider and every redraw share one updater and the indicators it holds.
    singleOf(::IndicatorRepository)
    singleOf(::IndicatorUpdater)
    // Deeplink handlers are qualified by their own class name so several can coexist
    factory<DeeplinkHandler>(
        qualifier(requireNotNull(WidgetDeeplinkManager::class.qualifiedName))
    ) {
        // The factory builds a fresh WidgetDeeplinkManager on every resolution, and binds lets it
        // also be resolved by its own class.
        WidgetDeeplinkManager()
    } binds arrayOf(DeeplinkHandler::class, WidgetDeeplinkManager::class)
    // Hands the WidgetMainIntentCreator object to intentCreator under the
    // WidgetActivityIntentCreator type.
    intentCreator<WidgetActivityIntentCreator>(WidgetMainIntentCreator)
}
