/*
 * Draws the publish-date footer for a material as one top-aligned row: a localized label and, 2dp
 * after it, the model's time formatted as month and year. DateFooterBlockModel.Content calls it.
 * The private function at the end renders it with an empty id and the current moment.
 */
package ru.valvario.material.ui.blocks.datefooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun DateFooterBlock(
    model: DateFooterBlockModel,
    modifier: Modifier = Modifier,
) {
    // The two paddings stack, giving 20dp on each side, then 8dp above and 20dp below.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(text = Strings.localized().publishDate, color = colors.textVariablePrimary, style = Typography.body4Medium)
        // Conversion uses the device's current default zone, so an instant at 23:30 UTC on a
        // month's last day shows the next month under UTC+3.
        Text(text = model.time.toLocalDateTime(TimeZone.currentSystemDefault()).format(DateTimeFormat.MonthAndYear), color = colors.textVariablePrimary, style = Typography.body4, modifier = Modifier.padding(start = 2.dp))
    }
}

@Composable
private fun DateFooterBlockPreview() {
    DateFooterBlock(DateFooterBlockModel(MaterialVirtualId("",""), Clock.System.now()))
}
