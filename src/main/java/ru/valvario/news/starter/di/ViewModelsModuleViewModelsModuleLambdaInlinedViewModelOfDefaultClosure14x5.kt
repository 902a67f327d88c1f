/*
 * Builds the NewsFragmentViewModel for Koin. invoke resolves ten dependencies from the scope: news
 * and reaction data, pro categories, remote config, subscriptions, auth, network connectivity,
 * share link building, analytics and DorraRa. It then passes them to the constructor in the order
 * it fetched them.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.view.article.nativeview.NewsFragmentViewModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.builder.ShareLinkBuilder
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x5 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Lookups run in the order written. When a type has no Koin definition, the exception
        // surfaces at that line and the remaining lookups are skipped.
        val newsRepository = scope.get<INewsRepository>()
        val remoteConfig = scope.get<RemoteConfig>()
        val reactionRepository = scope.get<IReactionRepository>()
        val proCategoriesRepository = scope.get<IProCategoriesRepository>()
        val subscriptionInteractor = scope.get<SubscriptionInteractor>()
        val authInteractor = scope.get<AuthInteractor>()
        val networkService = scope.get<NetworkConnectivityService>()
        val shareLinkBuilder = scope.get<ShareLinkBuilder>()
        val analytics = scope.get<RbcAnalytics>()
        val dorraRa = scope.get<DorraRa>()
        // The ten positional arguments repeat the lookup order, so adding a dependency means
        // adding both a get and an argument at the matching position.
        return NewsFragmentViewModel(
            newsRepository,
            remoteConfig,
            reactionRepository,
            proCategoriesRepository,
            subscriptionInteractor,
            authInteractor,
            networkService,
            shareLinkBuilder,
            analytics,
            dorraRa,
        )
    }
}
