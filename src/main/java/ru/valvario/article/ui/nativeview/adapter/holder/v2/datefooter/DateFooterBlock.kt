/*
 * Draws a full-width footer row with a localized publish-date label followed by the date in
 * month-and-year form. The model's instant is converted to local date-time in the device's current
 * default time zone before formatting, so an instant near a month boundary can show different
 * months in different zones.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.datefooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import ru.valvario.article.R
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun DateFooterBlock(model: DateFooterBlockModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.publish_date),
            color = colors.textVariablePrimary,
            style = Typography.body4Medium
        )
        val time = model.time.toLocalDateTime(TimeZone.currentSystemDefault()).format(DateTimeFormat.MonthAndYear)
        // The date uses the plain body style against the medium label; its 2dp start padding is
        // the only gap, since Arrangement.Start adds no spacing between children.
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = time,
            color = colors.textVariablePrimary,
            style = Typography.body4
        )
    }
}
