/*
 * Creates an InterestsViewModel for Koin. It resolves remote config, the interests repository,
 * analytics and the string provider from the scope inline as constructor arguments.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.view.interests_screen.InterestsViewModel
import ru.valvario.remoteconfig.api.RemoteConfig

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x7 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Arguments are evaluated left to right, so the scope lookups happen in this order.
        return InterestsViewModel(
            scope.get<RemoteConfig>(),
            scope.get<IInterestsRepository>(),
            scope.get<RbcAnalytics>(),
            scope.get<StringProvider>(),
        )
    }
}
