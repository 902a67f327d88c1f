/*
 * Produces a ProNewsViewModel for Koin from three scope dependencies: the news repository, the
 * interests repository and analytics. They are resolved in sequence before the constructor is
 * called.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.common.viewmodels.ProNewsViewModel
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x3 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val newsRepository = scope.get<INewsRepository>()
        val interestsRepository = scope.get<IInterestsRepository>()
        val analytics = scope.get<RbcAnalytics>()
        // Each invoke constructs a new instance, which is widened to ViewModel to match the
        // function type.
        return ProNewsViewModel(
            newsRepository,
            interestsRepository,
            analytics,
        )
    }
}
