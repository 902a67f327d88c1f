/*
 * Renders a radio player card from a RadioPlayerModel.Content as a rounded, bordered column with
 * three stacked blocks: a header for the station, the track title and artist, and a controls row.
 * Every value is read from the model through `with(content)`, so the composable holds no state of
 * its own. All interaction leaves through the model's callbacks: onSelectedStationClick,
 * onPlayPauseClick and onToLiveClick. isPlaying feeds both the play/pause button and the timeline
 * fill, so the two always show the same playing state.
 */
package ru.valvario.uikit.component.radio.radioplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.radio.button.PlayPauseButton
import ru.valvario.uikit.component.radio.liveindicator.RadioLiveIndicator
import ru.valvario.uikit.component.radio.timeline.ProgressTimeline
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronDownBold
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
internal fun RadioPlayerContent(content: RadioPlayerModel.Content) = with(content) {
    // Modifier order matters here: background and border share largeRoundedCornerShape, and
    // padding comes last, so the 16dp inset sits inside the 1dp border instead of pushing it
    // outward.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.backgroundVariablePrimary,
                shape = largeRoundedCornerShape,
            )
            .border(
                width = 1.dp,
                color = colors.strokeVariableSecondary,
                shape = largeRoundedCornerShape,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // header
        Row(
            modifier = Modifier.clickableDebounced(onClick = onSelectedStationClick),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With fill = false the name block may shrink when the header is too narrow, which
            // keeps the chevron visible, but it does not stretch past its content when the name is
            // short.
            Row(
                modifier = Modifier.weight(1f, fill = false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Only the name carries a weight inside the block, so a long name is the part that
                // is cut with an ellipsis, while the unweighted frequency keeps its full width.
                Text(
                    text = selectedStationName,
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textVariableTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.caption1,
                )
                // A null frequency adds nothing, and because Arrangement.Start puts no spacing
                // between children, no gap is left behind.
                selectedStationFrequency?.let { frequency ->
                    Text(
                        text = frequency,
                        color = colors.textVariableTertiary,
                        maxLines = 1,
                        style = Typography.caption1,
                    )
                }
            }
            // The whole header row is the click target, so tapping the station still fires
            // onSelectedStationClick when the chevron is hidden. The icon has no content
            // description.
            if (shouldShowSelectedStationIcon) {
                Icon(
                    imageVector = IconPack.chevronDownBold,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colors.iconVariableTertiary,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Neither title nor artist sets maxLines, so long values wrap instead of being truncated.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle6,
            )
            Text(
                text = artist,
                color = colors.textVariableTertiary,
                style = Typography.caption1,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            PlayPauseButton(
                isPlaying = isPlaying,
                onClick = onPlayPauseClick,
            )
            // fillMaxWidth gives this column the width left after the button and the 8dp gap. End
            // alignment pushes the timeline and live indicator against the card's right padding.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.End,
            ) {
                ProgressTimeline(
                    isFilled = isPlaying,
                    modifier = Modifier.padding(vertical = 4.dp),
                )
                RadioLiveIndicator(isLive = isLive, onToLiveClick = onToLiveClick)
            }
        }
    }
}
