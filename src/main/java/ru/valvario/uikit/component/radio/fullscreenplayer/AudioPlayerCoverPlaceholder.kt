/*
 * Fills the slot it is given with the secondary background color in the shared rounded shape,
 * shown in place of the cover image during loading or after a failure.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.roundedCornerShape

@Composable
internal fun AudioPlayerCoverPlaceholder(modifier: Modifier) {
    // The passed modifier already holds the square ratio, clip and border.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(
                    color = colors.backgroundVariableSecondary,
                    shape = roundedCornerShape,
                ),
    )
}
