/*
 * Draws the radio player's timeline row, which places an optional link back to the podcast before
 * the live indicator, with both pushed to the right edge.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer.radio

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
import ru.valvario.uikit.component.radio.liveindicator.RadioLiveIndicator
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftBold
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
internal fun RadioTimelineSection(
    radioContent: AudioPlayerContentModel.Radio,
    modifier: Modifier = Modifier,
) {
    // Arrangement.End right-aligns the children, so when the podcast link is hidden, the live
    // indicator sits alone at the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // The link's icon, gap and label, plus its trailing 12dp spacer, appear only when
        // shouldShowToPodcast is true.
        if (radioContent.shouldShowToPodcast) {
            // The click modifier sits on this inner Row, so the icon and label together form one
            // tap target for onToPodcastClick.
            Row(
                modifier = Modifier.clickableDebounced(onClick = radioContent.onToPodcastClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // contentDescription is null, leaving the label text to describe the link.
                Icon(
                    imageVector = IconPack.chevronLeftBold,
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp),
                    tint = colors.iconVariablePrimary,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "К подкасту",
                    color = colors.textVariableSecondary,
                    style = Typography.caption2MediumLong,
                )
            }
            Spacer(Modifier.width(12.dp))
        }
        // The indicator is shown in every case, and isLive and onToLiveClick pass straight through
        // to it.
        RadioLiveIndicator(radioContent.isLive, radioContent.onToLiveClick)
    }
}
