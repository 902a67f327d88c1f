/*
 * Builds the currency tab list view model for Koin. Each of the three scope.get() calls resolves a
 * constructor dependency by its declared type and throws if that type has no definition.
 */
package ru.valvario.tickers.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.tickers.ui.main.tab.currency.CurrencyTabTickerListScreenViewModel

internal fun currencyTabTickerListScreenViewModel(scope: Scope, params: ParametersHolder): CurrencyTabTickerListScreenViewModel {
    return CurrencyTabTickerListScreenViewModel(
        connectivityService = scope.get(),
        tickersRepository = scope.get(),
        analytics = scope.get(),
    )
}
