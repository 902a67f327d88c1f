/*
 * Holds a chart value cell's title and value; Content renders it through ChartValueCell's model
 * overload, which forwards to the string overload.
 */
package ru.valvario.uikit.component.cell.chart.value

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class ChartValueCellModel(
    val title: String,
    val value: String,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        ChartValueCell(
            model = this,
            modifier = modifier,
        )
    }
}
