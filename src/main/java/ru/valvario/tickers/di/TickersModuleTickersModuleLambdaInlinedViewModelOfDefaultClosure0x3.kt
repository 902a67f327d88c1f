/*
 * Builds FavoriteTickersRowViewModel for Koin. Each of its five constructor dependencies is
 * resolved from the scope by the parameter's declared type, and resolution fails if any type has
 * no definition.
 */
package ru.valvario.tickers.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.tickers.ui.favoritesrow.FavoriteTickersRowViewModel

internal fun favoriteTickersRowViewModel(scope: Scope, holder: ParametersHolder): FavoriteTickersRowViewModel {
    return FavoriteTickersRowViewModel(
        tickersRepository = scope.get(),
        connectivityService = scope.get(),
        remoteConfig = scope.get(),
        analytics = scope.get(),
        mainTabNavigator = scope.get(),
    )
}
