/*
 * Stacks the podcast body of the full-screen player from top to bottom: track info, a draggable
 * progress timeline, a podcast timeline section and the playback controls. Title, artist, play
 * state and play/pause come from the shared AudioPlayerModel. Duration, progress, drag callbacks,
 * speed and rewind handlers come from the Podcast content model. The gaps between these parts are
 * chosen from the window-width size-class checks, so they shrink on narrower windows.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer.podcast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerContentModel
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerControls
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerInfo
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerModel
import ru.valvario.uikit.component.radio.timeline.DraggableTimeline
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@Composable
internal fun PodcastPlayerContent(
    model: AudioPlayerModel,
    content: AudioPlayerContentModel.Podcast,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Extended width is tested before regular width, so a window that passes both checks gets
        // the 4.dp gap rather than 36.dp. Any other width gets 24.dp.
        val topPadding = when {
            currentWindowSizeClassWidthAtLeastExtended -> 4.dp
            currentWindowSizeClassWidthAtLeastRegular -> 36.dp
            else -> 24.dp
        }
        AudioPlayerInfo(
            duration = content.duration,
            title = model.title,
            artist = model.artist,
            modifier = Modifier.padding(top = topPadding),
        )
        DraggableTimeline(
            progress = content.progress,
            onDragProgressChange = content.onDragProgressChange,
            onDragStarted = content.onDragStarted,
            onDragStopped = content.onDragStopped,
            modifier = Modifier.padding(top = if (currentWindowSizeClassWidthAtLeastRegular) 40.dp else 20.dp),
        )
        PodcastTimelineSection(
            podcastContent = content,
            modifier = Modifier.padding(top = 8.dp),
        )
        // isRadio is fixed to false because this layout only receives Podcast content. The speed
        // and rewind callbacks come straight from that content model.
        AudioPlayerControls(
            playbackSpeed = content.playbackSpeed,
            onPlaybackSpeedClick = content.onPlaybackSpeedClick,
            onRewindBackClick = content.onRewindBackClick,
            onRewindForwardClick = content.onRewindForwardClick,
            onPlayPauseClick = model.onPlayPauseClick,
            isPlaying = model.isPlaying,
            isRadio = false,
            modifier = Modifier.padding(
                top = if (currentWindowSizeClassWidthAtLeastRegular) 40.dp else 24.dp,
            ),
        )
    }
}
