package ru.valvario.tickers.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.tickers.ui.favoritesrow.FavoriteTickersRowViewModel

/**
 * Builds the favorite tickers row view model. Each argument is resolved by type from the Koin
 * scope, so a missing definition fails here when the view model is created.
 */
class TickersModuleTickersModuleLambdaInlinedViewModelOfDefaultClosure0x3 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Named arguments keep the binding independent of constructor parameter order.
        return FavoriteTickersRowViewModel(
            tickersRepository = scope.get(),
            networkConnectivityService = scope.get(),
            remoteConfig = scope.get(),
            analytics = scope.get(),
            mainTabNavigator = scope.get(),
        )
    }
}
