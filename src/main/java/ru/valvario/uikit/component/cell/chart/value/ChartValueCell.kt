/*
 * Draws one row pairing a chart label with its value: the title at the start in the tertiary text
 * color, the value at the end in the primary color, both in body3. The model overload only unpacks
 * a ChartValueCellModel into the string overload, so both share one layout.
 */
package ru.valvario.uikit.component.cell.chart.value

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun ChartValueCell(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 35.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = colors.textVariableTertiary,
            style = Typography.body3,
        )

        Text(
            text = value,
            color = colors.textVariablePrimary,
            style = Typography.body3,
        )
    }
}

@Composable
fun ChartValueCell(
    model: ChartValueCellModel,
    modifier: Modifier = Modifier,
) {
    ChartValueCell(
        title = model.title,
        value = model.value,
        modifier = modifier,
    )
}
