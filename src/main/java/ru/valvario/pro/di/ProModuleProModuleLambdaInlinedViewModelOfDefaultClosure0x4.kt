package ru.valvario.pro.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.pro.data.storage.ProOnboardingStorageImpl
import ru.valvario.pro.ui.main.ProMainTabScreenViewModel
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Фабрика для ProMainTabScreenViewModel.
 *
 * Parameters are ignored; each call resolves all three dependencies from the scope, and Koin
 * throws if any is not registered. The argument order must match the constructor.
 */
val ProModuleProModuleLambdaInlinedViewModelOfDefaultClosure0x4: Scope.(ParametersHolder) -> ProMainTabScreenViewModel =
    { _ ->
        ProMainTabScreenViewModel(
            get<RemoteConfig>(),
            get<ProOnboardingStorageImpl>(),
            get<RbcAnalytics>(),
        )
    }
