package ru.valvario.tickers.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.tickers.ui.search.TickerSearchScreenViewModel

/**
 * Builds the ticker search view model from two scope-resolved dependencies. It needs no network
 * connectivity service, unlike the tab list view models.
 */
class TickersModuleTickersModuleLambdaInlinedViewModelOfDefaultClosure0x8 : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return TickerSearchScreenViewModel(
            tickersRepository = scope.get(),
            analytics = scope.get(),
        )
    }
}
