/*
 * Registers the profile main tab's view model with Koin and a navigation entry that shows
 * ProfileMainTabScreen for ProfileMainTabRoute.
 */
package ru.valvario.profile.di

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.profile.api.ProfileMainTabRoute
import ru.valvario.profile.ui.ProfileMainTabScreen
import ru.valvario.profile.ui.ProfileMainTabScreenViewModel

val profileModule = module {
    // Koin calls the constructor, resolving each parameter from the container.
    viewModelOf(::ProfileMainTabScreenViewModel)

    navigation {
        route<ProfileMainTabRoute> {
            ProfileMainTabScreen()
        }
    }
}
