package ru.valvario.tickers.ui.main.tab

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.ticker.cell.TickerCellModel

/**
 * State of one tickers list tab: the loading flag, an empty (or error) state that replaces the
 * list, and the ticker cells.
 */
data class TabTickerListScreenState(
    val isLoading: Boolean,
    val emptyState: EmptyStateModel?,
    val items: List<TickerCellModel>,
) : ViewModelState
