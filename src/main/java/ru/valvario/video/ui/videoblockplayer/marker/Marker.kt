/*
 * Draws one clickable marker row: a time label in the brand color, then a title. The whole row
 * calls onClick through a debounced click handler. The second overload only unpacks a MarkerModel
 * into the first.
 */
package ru.valvario.video.ui.videoblockplayer.marker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
internal fun Marker(
    time: String,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .clickableDebounced(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = time,
            style = Typography.body4,
            color = colors.rbcMain
        )
        Text(
            text = title,
            style = Typography.body4,
            color = colors.textVariablePrimary
        )
    }

}

@Composable
internal fun Marker(model: MarkerModel, modifier: Modifier = Modifier) {
    Marker(model.time, model.title, model.onClick, modifier)
}
