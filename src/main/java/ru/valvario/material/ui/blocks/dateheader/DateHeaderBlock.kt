/*
 * Renders a single caption line with the localized published label, a space, and the model's
 * instant formatted with the header-specific pattern in the device's default time zone. It also
 * declares a light and a dark preview of that caption.
 */
package ru.valvario.material.ui.blocks.dateheader

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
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
fun DateHeaderBlock(model: DateHeaderBlockModel, modifier: Modifier = Modifier) {
    // The instant is converted to local date-time at each composition, so one model can show
    // different wall-clock times on devices set to different zones. The caller's modifier is
    // applied before the 20dp side padding and the 24dp top padding.
    Text(
        text = Strings.localized().published + " " + model.time.toLocalDateTime(TimeZone.currentSystemDefault())
            .format(DateTimeFormat.HeaderSpecific),
        style = Typography.caption2,
        color = colors.textVariableTertiary,
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp)
    )
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFFFFFFFF,
    locale = "ru"
)
/**
 * This second preview draws the same caption in night mode on black, so the tertiary text color
 * can be compared across both themes.
 */
@Preview(
    backgroundColor = 0xFF000000,
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    locale = "ru"
)
private fun DateHeaderBlockPreview() {
    // The preview passes the current instant, so the shown date changes with each render.
    DateHeaderBlock(
        model = DateHeaderBlockModel(materialVirtualId = MaterialVirtualId("", ""), time = Clock.System.now())
    )
}
