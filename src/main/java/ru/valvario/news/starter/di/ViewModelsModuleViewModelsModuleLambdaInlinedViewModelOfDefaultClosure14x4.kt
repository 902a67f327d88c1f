/*
 * Acts as the Koin factory that builds a TickerNewsPagingViewModel from the news repository,
 * metrics sessions and analytics. Each of these is looked up in the supplied scope before
 * construction.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel
import ru.valvario.news.starter.repository.INewsRepository

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x4 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // A missing definition for any of these types makes get throw, so no view model is
        // returned in that case.
        val newsRepository = scope.get<INewsRepository>()
        val metricsSessions = scope.get<MetricsSessions>()
        val analytics = scope.get<RbcAnalytics>()
        return TickerNewsPagingViewModel(
            newsRepository,
            metricsSessions,
            analytics,
        )
    }
}
