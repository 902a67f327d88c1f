/*
 * Declares the Koin module for the media tab. It registers two singletons built from injected
 * dependencies, a view model assembled from those singletons plus remote config and analytics, and
 * a route that builds the tab screen.
 */
package ru.valvario.media.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.main.api.MainTabNavigator
import ru.valvario.media.api.MediaMainTabRoute
import ru.valvario.media.api.MediaTabNavigator
import ru.valvario.media.api.RadioOnboardingStorage
import ru.valvario.media.data.RadioOnboardingStorageImpl
import ru.valvario.media.ui.main.MediaMainTabScreen
import ru.valvario.media.ui.main.MediaMainTabViewModel
import ru.valvario.media.ui.main.MediaTabNavigatorImpl
import ru.valvario.remoteconfig.api.RemoteConfig

val mediaModule = module {
    // One storage instance is shared, and it resolves by both the implementation class and the
    // RadioOnboardingStorage interface.
    single {
        RadioOnboardingStorageImpl(
            get<KeyValueStorageProvider>(),
            )
    }.binds(
        arrayOf(
            RadioOnboardingStorageImpl::class,
            RadioOnboardingStorage::class,
        )
    )

    single {
        MediaTabNavigatorImpl(
            mainTabNavigator = get<MainTabNavigator>(),
        )
    }.binds(
        arrayOf(
            MediaTabNavigatorImpl::class,
            MediaTabNavigator::class,
        )
    )

    // Requests the implementation types, which resolve to the same singletons registered above.
    viewModel {
        MediaMainTabViewModel(
            radioOnboardingStorage = get<RadioOnboardingStorageImpl>(),
            mediaTabNavigator = get<MediaTabNavigatorImpl>(),
            remoteConfig = get<RemoteConfig>(),
            analytics = get<RbcAnalytics>()
        )
    }

    navigation {
        // Maps MediaMainTabRoute to a MediaMainTabScreen created by this lambda.
        route<MediaMainTabRoute> {
            MediaMainTabScreen()
        }
    }
}
