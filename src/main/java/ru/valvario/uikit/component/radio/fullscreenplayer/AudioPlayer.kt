/*
 * Picks the extended or regular player layout by the current window width class, handing both the
 * same model and modifier unchanged.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended

@Composable
fun AudioPlayer(
    model: AudioPlayerModel,
    modifier: Modifier = Modifier,
) {
    if (currentWindowSizeClassWidthAtLeastExtended) {
        AudioPlayerExtended(model, modifier)
    } else {
        AudioPlayerRegular(model, modifier)
    }
}
