/*
 * Supplies Koin with a ProMainViewModel. invoke fetches nine collaborators from the scope: the
 * news and interests repositories, subscriptions, two auth interactors, strings, metrics sessions,
 * remote config and analytics. It passes them to the constructor in the same order it fetched
 * them.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x14 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Lookups run top to bottom. If any type lacks a Koin definition, get throws at that line
        // and the later lookups never happen.
        val newsRepository = scope.get<INewsRepository>()
        val subscriptionInteractor = scope.get<SubscriptionInteractor>()
        val browserAuthV2Interactor = scope.get<BrowserAuthV2Interactor>()
        val authInteractor = scope.get<AuthInteractor>()
        val stringProvider = scope.get<StringProvider>()
        val interestsRepository = scope.get<IInterestsRepository>()
        val metricsSessions = scope.get<MetricsSessions>()
        val remoteConfig = scope.get<RemoteConfig>()
        val analytics = scope.get<RbcAnalytics>()
        // The arguments are positional, so their order here must follow ProMainViewModel's
        // parameter list.
        return ProMainViewModel(
            newsRepository,
            subscriptionInteractor,
            browserAuthV2Interactor,
            authInteractor,
            stringProvider,
            interestsRepository,
            metricsSessions,
            remoteConfig,
            analytics,
        )
    }
}
