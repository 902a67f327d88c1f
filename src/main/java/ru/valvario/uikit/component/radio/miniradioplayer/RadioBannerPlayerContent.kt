/*
 * Builds the loaded row of the mini radio player from three inputs: the station name, the playing
 * flag and the button callback. The flag drives both the timeline fill and the button icon, and
 * the click is passed on unchanged, so the caller owns the playback state.
 */
package ru.valvario.uikit.component.radio.miniradioplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.radio.button.PlayPauseButton
import ru.valvario.uikit.component.radio.timeline.ProgressTimeline
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

/**
 * Loaded state of the mini radio player, laid out like [MiniRadioPlayerSkeleton]: the station
 * name, a short timeline that fills while playing, and the play/pause button at the end, in the
 * same framed 64dp row as [MiniRadioPlayerError].
 */
@Composable
internal fun RadioBannerPlayerContent(
    stationName: String,
    isPlaying: Boolean,
    onPlayPauseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the background and border are drawn on the full 64dp shape, and
    // the padding after them only insets the children, by 8dp top and bottom, 16dp at the start
    // and 8dp at the end.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(
                color = colors.backgroundVariablePrimary,
                shape = largeRoundedCornerShape,
            )
            .border(
                width = 1.dp,
                color = colors.strokeVariableSecondary,
                shape = largeRoundedCornerShape,
            )
            .padding(vertical = 8.dp)
            .padding(
                start = 16.dp,
                end = 8.dp,
            ),
    ) {
        // Weight 1 without fill shares the leftover width with the spacer below, so a long name is
        // capped at half of that width and ellipsized, while a short name keeps its own width and
        // the timeline follows right after it.
        Text(
            text = stationName,
            color = colors.textVariablePrimary,
            style = Typography.body4,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false),
        )
        Spacer(modifier = Modifier.width(8.dp))
        ProgressTimeline(
            isFilled = isPlaying,
            modifier = Modifier.width(54.dp),
        )
        // This weighted spacer takes the rest of the width and pushes the button to the end.
        Spacer(modifier = Modifier.weight(1f))
        PlayPauseButton(
            isPlaying = isPlaying,
            onClick = onPlayPauseClick,
        )
    }
}
