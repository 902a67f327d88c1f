/*
 * Koin module that wires the image feature. Mapper, repository, resize storage, interactor and
 * error logger are singletons. The repository combines the mobile API, the mapper and the resize
 * storage, and the interactor wraps the repository. An app initializer then uses the interactor
 * together with the Coil error logger. The module also registers a view model and a navigation
 * destination for the image screen.
 */
package ru.valvario.images.di

import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.qualifier.named
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.core.logs.Logger
import ru.valvario.core.navigation.navigation
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.images.data.ImageResizerStorage
import ru.valvario.images.data.InfoRepository
import ru.valvario.images.data.Mapper
import ru.valvario.images.domain.CoilErrorLogger
import ru.valvario.images.domain.ImageResizeInteractor
import ru.valvario.images.domain.ImageResizerAppInitializer
import ru.valvario.images.ui.ImageScreen
import ru.valvario.images.ui.ImageScreenViewModel
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
val imagesModule = module {
    single<Mapper> { Mapper(analytics = get<RbcAnalytics>()) }
    // The repository depends on ImageResizerStorage, which is declared below it; Koin resolves
    // definitions when they are first requested, so declaration order inside the module does not
    // matter.
    single<InfoRepository> {
        InfoRepository(
            mobileV3Api = get<MobileV3Api>(),
            mapper = get<Mapper>(),
            imageResizerStorage = get<ImageResizerStorage>(),
            analytics = get<RbcAnalytics>()
        )
    }
    single<ImageResizerStorage> { ImageResizerStorage(
        keyValueStorageProvider = get<KeyValueStorageProvider>()
    ) }
    single<ImageResizeInteractor> { ImageResizeInteractor(infoRepository = get<InfoRepository>()) }
    single<CoilErrorLogger> {
        CoilErrorLogger(
            logger = get<Logger>(),
            analytics = get<RbcAnalytics>()
        )
    }
    // The view model resolves ImageScreenRoute through Koin, and this module defines no such
    // binding, so the route must be supplied when the view model is created.
    viewModel<ImageScreenViewModel> { ImageScreenViewModel(route = get<ImageScreenRoute>()) }

    // Random qualifier keeps each AppInitializer binding distinct
    single<AppInitializer>(named("AppInitializer_" + Uuid.random().toString())) {
        // The initializer receives the CoilErrorLogger as its logger parameter, not the core
        // Logger.
        ImageResizerAppInitializer(
            logger = get<CoilErrorLogger>(),
            imageResizeInteractor = get<ImageResizeInteractor>()
        )
    }

    navigation {
        composable<ImageScreenRoute> { navBackStackEntry ->
            val route = navBackStackEntry.toRoute<ImageScreenRoute>()
            ImageScreen(
                route = route
            )
        }
    }
}
