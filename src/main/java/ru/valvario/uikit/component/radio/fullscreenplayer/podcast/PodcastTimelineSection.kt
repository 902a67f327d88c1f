/*
 * Renders one full-width podcast player row with the podcast's time text on the left and a
 * tappable label-and-chevron group on the right that calls the model's onToRadioClick. Every value
 * shown and the click handler come straight from the Podcast model, and the function keeps no
 * state of its own.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer.podcast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerContentModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronRightBold
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
public fun PodcastTimelineSection(
    podcastContent: AudioPlayerContentModel.Podcast,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the quaternary text colour, so it reads as more muted than the secondary-coloured
        // link label beside it.
        Text(
            text = podcastContent.time,
            style = Typography.caption2,
            color = colors.textVariableQuaternary
        )
        // The weighted spacer takes all leftover width, which pushes the link group to the right
        // edge; the Start arrangement alone would pack both groups together at the left.
        Spacer(modifier = Modifier.weight(1f))
        // The click modifier sits on the inner Row, so the label, the 8dp gap and the icon
        // together form the tap target rather than the text alone.
        Row(
            modifier = Modifier.clickableDebounced(onClick = podcastContent.onToRadioClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "К радио",
                style = Typography.caption2,
                color = colors.textVariableSecondary
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null contentDescription leaves the chevron out of accessibility descriptions, and
            // the adjacent label carries the meaning.
            Icon(
                imageVector = IconPack.chevronRightBold,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = colors.iconVariablePrimary,
            )
        }
    }
}
