/*
 * Picks the full-screen player's loading placeholder: the radio skeleton when isRadio is true,
 * otherwise the podcast skeleton.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.radio.fullscreenplayer.podcast.PodcastPlayerSkeleton
import ru.valvario.uikit.component.radio.fullscreenplayer.radio.RadioPlayerSkeleton

@Composable
public fun AudioPlayerSkeleton(isRadio: Boolean) {
    if (isRadio) {
        RadioPlayerSkeleton()
    } else {
        PodcastPlayerSkeleton()
    }
}
