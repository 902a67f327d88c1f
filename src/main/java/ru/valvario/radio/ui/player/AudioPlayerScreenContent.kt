/*
 * Lays out the player content: a scrollable box holding the player, plus an optional station
 * selection dialog.
 */
package ru.valvario.radio.ui.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.valvario.radio.ui.stationselection.RadioStationSelectionDialog
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayer
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended

@Composable
internal fun AudioPlayerScreenContent(
    content: AudioPlayerScreenState.Content,
    modifier: Modifier = Modifier
) {
    // When currentWindowSizeClassWidthAtLeastExtended is true, the player is centered; otherwise
    // it sits at the top center.
    val contentAlignment = when {
        currentWindowSizeClassWidthAtLeastExtended -> Alignment.Center
        else -> Alignment.TopCenter
    }
    // Vertical scrolling keeps the whole player reachable when it is taller than the space left
    // under the top bar.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = contentAlignment,
    ) {
        AudioPlayer(model = content.player)
    }

    // The dialog is composed only when the model is non-null, and beside the Box rather than
    // inside the scrolled content.
    content.dialog?.let { station ->
        RadioStationSelectionDialog(model = station)
    }
}
