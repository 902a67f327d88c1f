package ru.valvario.pro.di

import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.pro.data.storage.ProOnboardingStorageImpl
import ru.valvario.pro.ui.main.ProMainTabScreenViewModel
import ru.valvario.remoteconfig.api.RemoteConfig

/** Фабрика для ProMainTabScreenViewModel */
class ProModuleProModuleLambdaInlinedViewModelOfDefaultClosure0x4 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Parameters are ignored; each call resolves all three dependencies from the scope, and Koin
     * throws if any is not registered. The argument order must match the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = ProMainTabScreenViewModel(
        scope.get<RemoteConfig>(),
        scope.get<ProOnboardingStorageImpl>(),
        scope.get<RbcAnalytics>(),
    )
}
