/*
 * Koin module for the about feature: provides its view model and links AboutScreenRoute to the
 * AboutScreen content.
 */
package ru.valvario.about.di

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.valvario.about.api.AboutScreenRoute
import ru.valvario.about.ui.AboutScreen
import ru.valvario.about.ui.AboutScreenViewModel
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route

val aboutModule = module {
    // Koin fills AboutScreenViewModel's constructor parameters from its other definitions.
    viewModelOf(::AboutScreenViewModel)
    navigation {
        route<AboutScreenRoute> { AboutScreen() }
    }
}
