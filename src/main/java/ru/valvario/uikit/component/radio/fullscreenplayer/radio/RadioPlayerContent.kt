/*
 * Builds the full-screen radio player as one vertical column: a station label, the track title and
 * artist, a progress timeline, a radio timeline section and the playback controls. Playback state
 * and text come from the model, while the radio content is passed unchanged to the station label
 * and the timeline section. Top paddings change with the window width class.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.milliseconds
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerContentModel
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerControls
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerInfo
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerModel
import ru.valvario.uikit.component.radio.timeline.ProgressTimeline
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

/**
 * Only title, artist, isPlaying and onPlayPauseClick are read from the model.
 */
@Composable
fun RadioPlayerContent(
    model: AudioPlayerModel,
    content: AudioPlayerContentModel.Radio,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Branches are tried in order, so when both width flags are true the extended case wins
        // and gives 2.dp rather than 34.dp.
        val topPadding = when {
            currentWindowSizeClassWidthAtLeastExtended -> 2.dp
            currentWindowSizeClassWidthAtLeastRegular -> 34.dp
            else -> 22.dp
        }
        SelectedStationLabel(content, modifier = Modifier.padding(top = topPadding))
        AudioPlayerInfo(
            null,
            title = model.title,
            artist = model.artist,
            modifier = Modifier.padding(top = 16.dp))
        // The timeline fills while the model reports playing and animates each change over 500 ms.
        ProgressTimeline(
            isFilled = model.isPlaying,
            animationDuration = 500.milliseconds,
            modifier = Modifier
                .padding(top = if (currentWindowSizeClassWidthAtLeastRegular) 40.dp else 20.dp)
        )
        RadioTimelineSection(content, modifier = Modifier.padding(top = 8.dp))
        // Only play/pause is wired to the model; the three empty lambdas make the remaining
        // controls do nothing, and isRadio = true draws spacers in place of the speed and rewind
        // buttons.
        AudioPlayerControls(
            null,
            {},
            {},
            {},
            isPlaying = model.isPlaying,
            onPlayPauseClick = model.onPlayPauseClick,
            isRadio = true,
            modifier = Modifier.padding(top = if (currentWindowSizeClassWidthAtLeastRegular) 40.dp else 24.dp))
    }
}
