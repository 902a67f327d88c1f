/*
 * Creates TickerSearchScreenViewModel for Koin. Only a repository and analytics are resolved from
 * the scope, each by its constructor parameter type.
 */
package ru.valvario.tickers.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.tickers.ui.search.TickerSearchScreenViewModel

internal fun tickerSearchScreenViewModel(scope: Scope, params: ParametersHolder): TickerSearchScreenViewModel {
    return TickerSearchScreenViewModel(
        tickersRepository = scope.get(),
        analytics = scope.get(),
    )
}
