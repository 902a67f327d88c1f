/*
 * Creates a ProViewModel for Koin from four dependencies resolved from the scope: remote config,
 * analytics, the onboarding storage and the string provider.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.news.starter.data.ProOnboardingStorage
import ru.valvario.news.starter.view.pro_screen.ProViewModel
import ru.valvario.remoteconfig.api.RemoteConfig

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x15 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // The get calls are evaluated left to right as arguments, so resolution follows the order
        // listed here.
        return ProViewModel(
            scope.get<RemoteConfig>(),
            scope.get<RbcAnalytics>(),
            scope.get<ProOnboardingStorage>(),
            scope.get<StringProvider>(),
        )
    }
}
