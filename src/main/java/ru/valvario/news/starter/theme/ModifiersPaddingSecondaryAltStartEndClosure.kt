/*
 * Adds equal start and end padding of the theme's secondaryAltPadding and leaves top and bottom
 * unpadded; it reads MaterialTheme, so invoke only works inside composition.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingSecondaryAltStartEndClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        return composed.padding(
            start = MaterialTheme.rbcDimens.secondaryAltPadding,
            end = MaterialTheme.rbcDimens.secondaryAltPadding
        )
    }
}
