/*
 * Acts as the Koin factory for FavoritesViewModel. invoke resolves the reaction repository, share
 * link builder, network connectivity service, analytics and auth interactor from the scope and
 * passes them to the constructor in that sequence.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.view.favorites.FavoritesViewModel
import ru.valvario.sharing.api.builder.ShareLinkBuilder

class ViewModelsModuleViewModelsModuleLambdaInlinedViewModelOfDefaultClosure14x6 : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Every dependency comes from the scope passed in, so each of these types must be
        // resolvable there.
        val reactionRepository = scope.get<IReactionRepository>()
        val shareLinkBuilder = scope.get<ShareLinkBuilder>()
        val networkService = scope.get<NetworkConnectivityService>()
        val analytics = scope.get<RbcAnalytics>()
        val authInteractor = scope.get<AuthInteractor>()
        // The arguments are positional, and their order has to follow the FavoritesViewModel
        // constructor.
        return FavoritesViewModel(
            reactionRepository,
            shareLinkBuilder,
            networkService,
            analytics,
            authInteractor,
        )
    }
}
