/*
 * Builds the main screen view model for Koin: invoke matches a definition's Scope-plus-parameters
 * signature. It resolves the string provider and onboarding storage from the scope, and reads
 * remote config through its static getter rather than from the container.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.news.starter.data.ProOnboardingStorage
import ru.valvario.news.starter.view.main_screen.MainViewModel
import ru.valvario.news.starter.common.RemoteConfig

internal class MainViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val remoteConfig: RemoteConfig = RemoteConfig.getRemoteConfig()
        val stringProvider: StringProvider = scope.get()
        val proOnboardingStorage: ProOnboardingStorage = scope.get()
        return MainViewModel(remoteConfig, stringProvider, proOnboardingStorage)
    }
}
