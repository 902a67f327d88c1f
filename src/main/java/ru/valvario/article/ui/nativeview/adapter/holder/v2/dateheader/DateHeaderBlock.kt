/*
 * Shows a caption made of the published label, a space, and the model's instant converted to a
 * local date-time and formatted. DateHeaderBlockModel renders it from Content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.dateheader

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
fun DateHeaderBlock(
    model: DateHeaderBlockModel,
    modifier: Modifier = Modifier,
) {
    // The conversion uses the device's current zone, so one publish instant can show a different
    // day on devices in other zones. Caller modifiers apply outside the side and top padding.
    Text(
        text = "${stringResource(R.string.published)} ${
            model.time.toLocalDateTime(TimeZone.currentSystemDefault()).format(DateTimeFormat.HeaderSpecific)
        }",
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp),
        color = colors.textVariableTertiary,
        style = Typography.caption2,
    )
}
