/*
 * Rate tab state: a title plus table cells, merged into a single list for display.
 */
package ru.valvario.tickers.ui.details.tab.rate

import ru.valvario.tickers.ui.details.tab.TabScreenState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cell.table.TableCellModel
import ru.valvario.uikit.component.title.TitleModel

data class RateTabScreenState(
    val title: TitleModel,
    val cells: List<TableCellModel>
) : TabScreenState {
    /**
     * Computed once, when the state is built; a title with three cells gives four items, with the
     * title first.
     */
    val items: List<UiKitModel> = listOf(title) + cells
}
