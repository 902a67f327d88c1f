/*
 * Pads start, end and bottom by the theme's primaryPadding and leaves top unpadded, as a singleton
 * usable wherever a composable Modifier-to-Modifier function is expected.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingPrimaryStartEndBottomClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        // The padding is appended after whatever the incoming modifier already holds.
        return composed.padding(
            start = MaterialTheme.rbcDimens.primaryPadding,
            end = MaterialTheme.rbcDimens.primaryPadding,
            bottom = MaterialTheme.rbcDimens.primaryPadding
        )
    }
}
