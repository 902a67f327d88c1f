/*
 * Picks the full-screen player body from the variant of `model.content`, drawing the radio layout
 * for Radio and the podcast layout for Podcast. Each layout fades in or out over 400 ms when the
 * variant changes, and both blocks are composed on every pass.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.radio.fullscreenplayer.podcast.PodcastPlayerContent
import ru.valvario.uikit.component.radio.fullscreenplayer.radio.RadioPlayerContent

@Composable
fun AudioPlayerContent(
    model: AudioPlayerModel,
    modifier: Modifier = Modifier,
) {
    // The safe cast draws nothing once `content` is no longer Radio, such as while this block
    // fades out, instead of throwing.
    AnimatedVisibility(
        visible = model.content is AudioPlayerContentModel.Radio,
        enter = fadeIn(animationSpec = tween(400)),
        exit = fadeOut(animationSpec = tween(400)),
    ) {
        (model.content as? AudioPlayerContentModel.Radio)?.let { radioContent ->
            RadioPlayerContent(model, radioContent, modifier)
        }
    }
    // This block mirrors the Radio one for the Podcast variant.
    AnimatedVisibility(
        visible = model.content is AudioPlayerContentModel.Podcast,
        enter = fadeIn(animationSpec = tween(400)),
        exit = fadeOut(animationSpec = tween(400)),
    ) {
        (model.content as? AudioPlayerContentModel.Podcast)?.let { podcastContent ->
            PodcastPlayerContent(model, podcastContent, modifier)
        }
    }
}
