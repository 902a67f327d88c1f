/*
 * Acts as the Koin factory for ProFeedViewModel. invoke resolves five dependencies from the scope
 * one after another, passes them positionally to the constructor and returns the result typed as
 * ViewModel.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.view.pro_screen.ProFeedViewModel

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x13 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Each get throws if the scope has no definition for the requested type, so a missing
        // binding stops the build before any view model is constructed.
        val newsRepository = scope.get<INewsRepository>()
        val proCategoriesRepository = scope.get<IProCategoriesRepository>()
        val interestsRepository = scope.get<IInterestsRepository>()
        val metricsSessions = scope.get<MetricsSessions>()
        val analytics = scope.get<RbcAnalytics>()
        return ProFeedViewModel(
            newsRepository,
            proCategoriesRepository,
            interestsRepository,
            metricsSessions,
            analytics,
        )
    }
}
