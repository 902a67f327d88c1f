/*
 * Creates the NewsFragmentViewModel by resolving eleven dependencies from the scope and passing
 * them by position to its constructor. Both repositories are requested by their implementation
 * class rather than an interface, so a definition resolvable as that exact class must exist in the
 * scope. The result is typed as the base ViewModel so the function fits a view model definition.
 */
package ru.valvario.article.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.article.data.repository.ArticleReactionRepositoryImpl
import ru.valvario.article.data.repository.ArticleRepositoryImpl
import ru.valvario.article.ui.nativeview.NewsFragmentViewModel
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.database.pro.ProCategoriesDao
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor

class ArticleModuleArticleModuleLambdaInlinedViewModelOfDefaultClosure14x1 :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Lookups run top to bottom, and a failure at any of them throws before the view model is
        // constructed.
        val articleRepository = scope.get<ArticleRepositoryImpl>()
        val articleReactionRepository = scope.get<ArticleReactionRepositoryImpl>()
        val remoteConfig = scope.get<RemoteConfig>()
        val proCategoriesDao = scope.get<ProCategoriesDao>()
        val subscriptionInteractor = scope.get<SubscriptionInteractor>()
        val authInteractor = scope.get<AuthInteractor>()
        val networkConnectivityService = scope.get<NetworkConnectivityService>()
        val shareLinkGenerator = scope.get<ShareLinkGenerator>()
        val analytics = scope.get<RbcAnalytics>()
        val dorraRa = scope.get<DorraRa>()
        val materialReadMarkRepository = scope.get<MaterialReadMarkRepository>()
        // Every argument is positional, so this list must follow the constructor's parameter order
        // whenever that signature changes.
        return NewsFragmentViewModel(
            articleRepository,
            articleReactionRepository,
            remoteConfig,
            proCategoriesDao,
            subscriptionInteractor,
            authInteractor,
            networkConnectivityService,
            shareLinkGenerator,
            analytics,
            dorraRa,
            materialReadMarkRepository,
        )
    }
}
