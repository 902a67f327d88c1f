/*
 * Registers the rate-app feature with Koin: a shared storage and manager, a view model, and a
 * navigation route showing RateAppScreen.
 */
package ru.valvario.rate.app.di

import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.rate.app.RateAppManager
import ru.valvario.rate.app.RateAppStorage
import ru.valvario.rate.app.api.RateAppInteractor
import ru.valvario.rate.app.api.RateAppRoute
import ru.valvario.rate.app.ui.RateAppScreen
import ru.valvario.rate.app.ui.RateAppViewModel

val rateAppModule = module {

    singleOf(::RateAppStorage)

    // The single RateAppManager is also bound to RateAppInteractor, so lookups of the interface
    // return this same instance.
    singleOf(::RateAppManager) bind RateAppInteractor::class

    viewModelOf(::RateAppViewModel)

    navigation {
        route<RateAppRoute> {
            RateAppScreen()
        }
    }

}
