/*
 * Koin module for the remote-config feature. It pulls in the platform RemoteConfigService binding
 * and registers a startup AppInitializer, a RemoteConfig singleton, the screen's view model and a
 * navigation destination for RemoteConfigRoute. The initializer and RemoteConfig both resolve the
 * same RemoteConfigService singleton.
 */
package ru.valvario.remoteconfig.di

import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.navigation.navigation
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.RemoteConfigRoute
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.remoteconfig.ui.RemoteConfigScreen
import ru.valvario.remoteconfig.ui.RemoteConfigScreenViewModel
import ru.valvario.remoteconfig.utils.RemoteConfigAppInitializer

@OptIn(ExperimentalUuidApi::class)
val remoteConfigModule: Module = module {

    // Needed so that the get<RemoteConfigService>() calls below can resolve; without it Koin fails
    // when these definitions are created.
    includes(PlatformRemoteConfigModule)

    // Each initializer gets a unique name so that several AppInitializer definitions can be registered
    single<AppInitializer>(named("AppInitializer_${Uuid.random()}")) {
        RemoteConfigAppInitializer(get<RemoteConfigService>())
    }
    // Resolved as one shared instance on first request.
    single { RemoteConfig(get<RemoteConfigService>()) }

    // viewModelOf fills RemoteConfigScreenViewModel's constructor parameters from Koin
    // definitions.
    viewModelOf(::RemoteConfigScreenViewModel)

    navigation {
        composable<RemoteConfigRoute> { backStackEntry ->
            val route : RemoteConfigRoute = backStackEntry.toRoute()
            RemoteConfigScreen()
        }
    }
}
