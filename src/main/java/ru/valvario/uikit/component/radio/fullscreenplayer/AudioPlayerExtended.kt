/*
 * Lays out the wide form of the player as a row, with the cover on the left and AudioPlayerContent
 * on the right, both driven by one AudioPlayerModel. The cover takes the row's full height and,
 * being square, sets its own width.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors

@Composable
internal fun AudioPlayerExtended(
    model: AudioPlayerModel,
    modifier: Modifier = Modifier,
) {
    // sizeIn comes before fillMaxSize, so the row and the square cover are at most 448 dp tall.
    // Padding comes before background, so the 20 dp side margins stay unpainted.
    Row(
        modifier =
            modifier
                .sizeIn(maxHeight = 448.dp)
                .padding(horizontal = 20.dp)
                .fillMaxSize()
                .background(color = colors.backgroundVariablePrimary),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AudioPlayerCover(
            imageUrl = model.imageUrl,
            modifier = Modifier.fillMaxHeight(),
        )

        // weight(1f) gives the content all width left after the cover and the 20 dp gap.
        AudioPlayerContent(
            model = model,
            modifier = Modifier.weight(1f),
        )
    }
}
