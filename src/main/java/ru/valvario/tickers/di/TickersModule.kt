/*
 * Registers the tickers feature with Koin: storage and repository singletons, the favourite row
 * composable, the view models and the search, ticker and main tab destinations. Most view models
 * and all destinations are built by factory functions that receive the definition scope and its
 * parameters.
 */
package ru.valvario.tickers.di

import androidx.navigation.compose.composable
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel
import ru.valvario.tickers.api.ui.TickersMainTabRoute
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.data.TickersStorage
import ru.valvario.tickers.ui.details.TickerScreenViewModel
import ru.valvario.tickers.ui.favoritesrow.FavoriteTickersRowUiModelComposable
import ru.valvario.tickers.ui.main.TickerMainTabScreenViewModel
import ru.valvario.tickers.ui.search.TickerSearchScreenRoute

/**
 * Koin module of the tickers feature: the repository and its storage, the favourite tickers row
 * composable for the news feed, the view models and the three destinations (search, one ticker,
 * the main tab).
 */
val tickersModule: Module = module {
    singleOf(::TickersStorage)
    singleOf(::TickersRepository)

    // Generic types are erased at runtime, so the TypeQualifier of the ui model class is what sets
    // this binding apart from other UiModelComposable singles. A lookup must pass the same
    // qualifier.
    single<UiModelComposable<FavoriteTickersRowUiModel>>(TypeQualifier(FavoriteTickersRowUiModel::class)) { FavoriteTickersRowUiModelComposable }

    viewModelOf(::TickerMainTabScreenViewModel)
    viewModelOf(::TickerScreenViewModel)
    // Each lambda passes its scope and the call's parameters to a factory, so values given with
    // parametersOf where the view model is requested reach its construction.
    viewModel { favoriteTickersRowViewModel(this, it) }
    viewModel { shareTabTickerListScreenViewModel(this, it) }
    viewModel { currencyTabTickerListScreenViewModel(this, it) }
    viewModel { bondTabTickerListScreenViewModel(this, it) }
    viewModel { goodsTabTickerListScreenViewModel(this, it) }
    viewModel { tickerSearchScreenViewModel(this, it) }
    viewModel { favoriteTabTickerListScreenViewModel(this, it) }

    navigation {
        composable<TickerSearchScreenRoute> { tickerSearchScreenRouteContent(it) }
        composable<TickerScreenRoute> { tickerScreenRouteContent(it) }
        composable<TickersMainTabRoute> { tickersMainTabRouteContent(it) }
    }
}
