/*
 * Defines how Koin builds a RecentViewModel. invoke resolves the news and interests repositories,
 * metrics sessions and analytics from the scope and forwards them unchanged, in that order, to the
 * constructor.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.news.starter.common.viewmodels.RecentViewModel
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x2 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Whether each resolved object is shared or freshly created per call depends on how its
        // type is declared in the Koin modules, not on this lookup.
        val newsRepository = scope.get<INewsRepository>()
        val interestsRepository = scope.get<IInterestsRepository>()
        val metricsSessions = scope.get<MetricsSessions>()
        val analytics = scope.get<RbcAnalytics>()
        return RecentViewModel(
            newsRepository,
            interestsRepository,
            metricsSessions,
            analytics,
        )
    }
}
