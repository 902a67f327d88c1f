/*
 * Registers the version-control feature with Koin: one shared storage and interactor, the two
 * update screens' view models, and the navigation destinations that show those screens.
 */
package ru.valvario.versioncontrol.di

import androidx.navigation.toRoute
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.versioncontrol.api.AppUpdateRecommendScreenRoute
import ru.valvario.versioncontrol.api.AppUpdateRequiredScreenRoute
import ru.valvario.versioncontrol.api.VersionControlInteractor
import ru.valvario.versioncontrol.data.VersionControlStorage
import ru.valvario.versioncontrol.domain.VersionControlInteractorImpl
import ru.valvario.versioncontrol.ui.recommend.AppUpdateRecommendScreen
import ru.valvario.versioncontrol.ui.recommend.AppUpdateRecommendScreenViewModel
import ru.valvario.versioncontrol.ui.required.AppUpdateRequiredScreen
import ru.valvario.versioncontrol.ui.required.AppUpdateRequiredScreenViewModel

val versionControlModule = module {

    // logic
    singleOf(::VersionControlStorage)
    // The single instance is also bound to VersionControlInteractor, so anything asking for the
    // interface receives this same implementation.
    singleOf(::VersionControlInteractorImpl) bind VersionControlInteractor::class

    // vm
    viewModelOf(::AppUpdateRequiredScreenViewModel)
    // Unlike the singletons above, view models come from Koin's view model factory, so each owning
    // screen entry gets its own instance.
    viewModelOf(::AppUpdateRecommendScreenViewModel)

    // navigation
    navigation {
        // The required-update route is a full-screen destination.
        composable<AppUpdateRequiredScreenRoute> {
            val route = it.toRoute<AppUpdateRequiredScreenRoute>()
            AppUpdateRequiredScreen()
        }
        // Registered as a dialog destination, so it opens over the current screen, which stays on
        // the back stack beneath it.
        dialog<AppUpdateRecommendScreenRoute> {
            AppUpdateRecommendScreen()
        }
    }
}
