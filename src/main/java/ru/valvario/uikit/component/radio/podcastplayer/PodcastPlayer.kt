/*
 * Renders a podcast player card in Jetpack Compose, with artwork, duration, title and artist on
 * top and a play/pause button beside a draggable timeline and a time label below. The first
 * overload takes every value and callback separately and keeps no state of its own. The caller
 * owns playback state, progress and the time text, and must pass updated values back in for the
 * card to change. The second overload unpacks a PodcastPlayerModel into the first, and clicks and
 * drag events leave through the callbacks unchanged.
 */
package ru.valvario.uikit.component.radio.podcastplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.radio.button.PlayPauseButton
import ru.valvario.uikit.component.radio.timeline.DraggableTimeline
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography

/**
 * The card is stateless. progress goes straight to DraggableTimeline and the drag callbacks are
 * forwarded as given, so the timeline shows only what the caller supplies. Because modifier
 * follows the required lambdas, callers pass the callbacks by name rather than as a trailing
 * lambda.
 */
@Composable
fun PodcastPlayer(
    title: String,
    artist: String,
    imageUrl: String,
    duration: String,
    isPlaying: Boolean,
    progress: Float,
    time: String,
    hasOuterPaddings: Boolean = true,
    onPlayPauseClick: () -> Unit,
    onDragProgressChange: (Float) -> Unit,
    onDragStarted: () -> Unit,
    onDragStopped: (Float) -> Unit,
    modifier: Modifier = Modifier,
    ) {
    // Modifier order matters here. The 600dp cap comes before fillMaxWidth, so the card fills
    // narrow screens but stops at 600dp. The outer padding comes before background, so it stays
    // outside the rounded fill and border, while the last 16dp padding sits inside them. For
    // example, on a 360dp screen with outer paddings the card is 320dp wide and its content is
    // 288dp.
    Column(
        modifier = modifier
            .widthIn(max = 600.dp)
            .fillMaxWidth()
            .then(
                if (hasOuterPaddings) {
                    Modifier
                        .padding(top = 10.dp, bottom = 20.dp)
                        .padding(horizontal = 20.dp)
                } else {
                    // An empty Modifier leaves the chain unchanged, so spacing is left to the
                    // parent layout.
                    Modifier
                }
            )
            .background(colors.backgroundVariablePrimary, largeRoundedCornerShape)
            .border(1.dp, colors.strokeVariableSecondary, largeRoundedCornerShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Artwork loads asynchronously from imageUrl. clip comes before border so the cropped
            // image follows the rounded shape, and the null contentDescription leaves it out of
            // accessibility output.
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(88.dp)
                    .clip(roundedCornerShape)
                    .border(1.dp, colors.strokeVariableTertiary, roundedCornerShape),
                contentScale = ContentScale.Crop
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = duration,
                    style = Typography.caption1,
                    color = colors.textVariableTertiary
                )
                // Fixed spacers give the unequal 8dp and 4dp gaps that a single spacedBy could
                // not.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = title,
                    style = Typography.headlineTitle6,
                    color = colors.textVariablePrimary,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = artist,
                    style = Typography.caption2,
                    color = colors.textVariableTertiary
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button only reflects isPlaying. The caller has to flip that value in
            // onPlayPauseClick for the icon to change.
            PlayPauseButton(
                isPlaying = isPlaying,
                onClick = onPlayPauseClick,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                DraggableTimeline(
                    progress = progress,
                    onDragProgressChange = onDragProgressChange,
                    onDragStarted = onDragStarted,
                    onDragStopped = onDragStopped
                )

                // time is independent of progress, so the caller must keep the two consistent,
                // including while a drag is under way.
                Text(
                    text = time,
                    style = Typography.caption2,
                    color = colors.textVariableQuaternary
                )
            }
        }
    }
}

/**
 * A convenience overload that maps each model field onto the parameter of the same name. modifier
 * stays outside the model, so layout remains the caller's choice.
 */
@Composable
fun PodcastPlayer(
    model: PodcastPlayerModel,
    modifier: Modifier = Modifier,
) {
    PodcastPlayer(
        title = model.title,
        artist = model.artist,
        imageUrl = model.imageUrl,
        duration = model.duration,
        isPlaying = model.isPlaying,
        progress = model.progress,
        time = model.time,
        hasOuterPaddings = model.hasOuterPaddings,
        onPlayPauseClick = model.onPlayPauseClick,
        onDragProgressChange = model.onDragProgressChange,
        onDragStarted = model.onDragStarted,
        onDragStopped = model.onDragStopped,
        modifier = modifier
    )
}
