/*
 * Registers the pro feature in Koin: data singletons feed the interactor, screen view models
 * receive those bindings, and the feed-filter and main-tab routes get their composable
 * destinations.
 */
package ru.valvario.pro.di

import androidx.navigation.compose.composable
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.pro.api.data.ProCategoriesRepository
import ru.valvario.pro.api.data.ProOnboardingStorage
import ru.valvario.pro.api.domain.ProInteractor
import ru.valvario.pro.api.navigation.ProFeedFilterRoute
import ru.valvario.pro.api.navigation.ProMainTabRoute
import ru.valvario.pro.data.repository.ProCategoriesRepositoryImpl
import ru.valvario.pro.data.repository.ProNewsRepository
import ru.valvario.pro.data.storage.ProOnboardingStorageImpl
import ru.valvario.pro.domain.ProInteractorImpl
import ru.valvario.pro.ui.feedfilter.ProFeedFilterScreenViewModel
import ru.valvario.pro.ui.main.tab.interest.ProInterestsScreenViewModel
import ru.valvario.pro.ui.main.tab.showcase.ProShowcaseScreenViewModel

val proModule: Module = module {
    // Binding both the interface and the concrete class lets callers resolve either type and
    // receive the same shared instance.
    singleOf(::ProCategoriesRepositoryImpl) binds arrayOf(
        ProCategoriesRepository::class,
        ProCategoriesRepositoryImpl::class
    )
    singleOf(::ProOnboardingStorageImpl) binds arrayOf(
        ProOnboardingStorage::class,
        ProOnboardingStorageImpl::class
    )
    // Without extra binds, this is resolvable only by its own class.
    singleOf(::ProNewsRepository)
    // Constructor arguments are resolved from this graph when the interactor is first requested.
    singleOf(::ProInteractorImpl) bind ProInteractor::class

    // View models are created per owner scope, not shared like the singletons above.
    viewModelOf(::ProFeedFilterScreenViewModel)
    viewModelOf(::ProInterestsScreenViewModel)
    viewModelOf(::ProShowcaseScreenViewModel)
    viewModel(definition = ProModuleProModuleLambdaInlinedViewModelOfDefaultClosure0x4)

    navigation {
        // Navigation picks the destination by the route's type.
        composable<ProFeedFilterRoute>(content = ProModuleProModuleLambdaInlinedRouteClosure0x7x1)
        composable<ProMainTabRoute>(content = ProModuleProModuleLambdaInlinedRouteClosure0x7x2)
    }
}
