package ru.valvario.tickers.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.tickers.ui.main.tab.favorite.FavoriteTabTickerListScreenViewModel

/**
 * Builds the favorite tab list view model. Each dependency is resolved by type from the scope, so
 * every one needs a registered definition.
 */
class TickersModuleTickersModuleLambdaInlinedViewModelOfDefaultClosure0x9 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return FavoriteTabTickerListScreenViewModel(
            networkConnectivityService = scope.get(),
            tickersRepository = scope.get(),
            analytics = scope.get(),
        )
    }
}
