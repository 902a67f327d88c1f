/*
 * Builds GoodsTabTickerListScreenViewModel for Koin. The same three dependencies as the other tab
 * list view models are resolved from the scope by parameter type.
 */
package ru.valvario.tickers.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.tickers.ui.main.tab.goods.GoodsTabTickerListScreenViewModel

internal fun goodsTabTickerListScreenViewModel(scope: Scope, params: ParametersHolder): GoodsTabTickerListScreenViewModel {
    return GoodsTabTickerListScreenViewModel(
        connectivityService = scope.get(),
        tickersRepository = scope.get(),
        analytics = scope.get(),
    )
}
