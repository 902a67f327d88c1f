/*
 * Holds the start, end and description texts plus a point position for a chart point cell; Content
 * renders it by passing itself to ChartPointCell.
 */
package ru.valvario.uikit.component.cell.chart.point

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class ChartPointCellModel(
    val startText: String,
    val endText: String,
    val descriptionText: String,
    val pointPosition: Float,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        ChartPointCell(
            model = this,
            modifier = modifier,
        )
    }
}
