/*
 * Koin module that wires the root and main screens. View models are declared through viewModel and
 * viewModelOf, so each is tied to the owner that requests it. The tab navigator is one shared
 * instance under two types. The navigation block maps MainRoute to the MainScreen composable.
 */
package ru.valvario.main.di

import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.navigation.deeplink.CompositeDeeplinkHandler
import ru.valvario.core.navigation.deeplink.deeplinkHandler
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.core.utils.composer.composable
import ru.valvario.main.api.MainRoute
import ru.valvario.main.api.MainTabNavigator
import ru.valvario.main.navigation.EmptyDeeplinkHandler
import ru.valvario.main.ui.main.MainScreen
import ru.valvario.main.ui.main.MainScreenViewModel
import ru.valvario.main.ui.main.MainTabNavigatorImpl
import ru.valvario.main.ui.root.RootScreenUiModelComposable
import ru.valvario.main.ui.root.RootScreenViewModel

/**
 * The root of the program: the root composable, the deeplink entry point of MainActivity, the
 * main screen with its tabs, and the MainRoute destination the root NavHost starts at.
 */
val mainModule = module {
    composable(RootScreenUiModelComposable)

    // MainActivity resolves it with by viewModel(); it collects every registered DeeplinkHandler.
    viewModel { CompositeDeeplinkHandler() }

    // Claims the empty link of a plain launch; RootScreenViewModel looks it up among the handlers.
    deeplinkHandler { EmptyDeeplinkHandler() }

    // viewModelOf resolves every constructor parameter of RootScreenViewModel from the loaded
    // modules, so a new parameter needs a matching definition somewhere.
    viewModelOf(::RootScreenViewModel)

    // One navigator, reachable as the api type by the features and as the implementation by the
    // main screen, which collects its requests.
    single { MainTabNavigatorImpl() } binds arrayOf(MainTabNavigatorImpl::class, MainTabNavigator::class)

    // Same constructor resolution as RootScreenViewModel; one instance per view model store owner.
    viewModelOf(::MainScreenViewModel)

    navigation {
        route<MainRoute> {
            MainScreen()
        }
    }
}
