/*
 * Lays out the regular-size full-screen audio player as a centered column capped at 468.dp wide,
 * with the primary variable background and 20.dp padding. It holds an optional cover image above
 * the shared player content. The whole model goes to AudioPlayerContent, and only its imageUrl
 * feeds the cover.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassHeightAtLeastRegular

@Composable
internal fun AudioPlayerRegular(
    model: AudioPlayerModel,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .widthIn(max = 468.dp)
            .background(colors.backgroundVariablePrimary)
            .padding(20.dp),
    ) {
        // When the window-height check is false, the cover is skipped and only the content column
        // is shown.
        if (currentWindowSizeClassHeightAtLeastRegular) {
            AudioPlayerCover(
                imageUrl = model.imageUrl,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        AudioPlayerContent(
            model = model,
        )
    }
}
