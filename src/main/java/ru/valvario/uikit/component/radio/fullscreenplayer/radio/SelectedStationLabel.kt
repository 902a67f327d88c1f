/*
 * Renders the selected radio station as a tappable rounded pill: the station name, an optional
 * frequency and an optional down-chevron, all in tertiary colours and caption typography. Taps go
 * through a debounced click to the model's onSelectedStationClick. The outer Box spans the full
 * width and is at least 33dp tall, while the pill sits at its top-start and is only as wide as its
 * content needs.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerContentModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronDownBold
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
internal fun SelectedStationLabel(
    content: AudioPlayerContentModel.Radio,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 33.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .background(
                    color = colors.fillVariableSecondary,
                    shape = roundedCornerShape,
                )
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickableDebounced(onClick = content.onSelectedStationClick),
        ) {
            // Weight with fill = false lets this group wrap its content but shrink when space runs
            // out. The chevron and the 4dp spacing keep their width, so the text shrinks first.
            Row(
                // width fits content
                modifier = Modifier.weight(1f, fill = false),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The name is the only weighted child here, so the frequency keeps its natural
                // width and the name is ellipsized to one line instead.
                Text(
                    text = content.selectedStationName,
                    // width fits content; text can got ellipsized if needed
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textVariableTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.caption1,
                )

                // When the frequency is null it is simply left out, and the name can use the whole
                // text group.
                content.selectedStationFrequency?.let {
                    Text(
                        text = it,
                        color = colors.textVariableTertiary,
                        maxLines = 1,
                        style = Typography.caption1,
                    )
                }
            }
            // The chevron has a fixed 12dp size and no content description.
            if (content.shouldShowSelectedStationIcon) {
                Icon(
                    imageVector = IconPack.chevronDownBold,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colors.iconVariableTertiary,
                )
            }
        }
    }
}
