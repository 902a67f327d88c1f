/*
 * Pads all four edges equally with the theme's secondaryPadding, reading the value from
 * MaterialTheme each time it is invoked during composition.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingSecondaryClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        // Because all four sides get the same value, this has the same effect as padding(all =
        // secondaryPadding).
        return composed.padding(
            start = MaterialTheme.rbcDimens.secondaryPadding,
            top = MaterialTheme.rbcDimens.secondaryPadding,
            bottom = MaterialTheme.rbcDimens.secondaryPadding,
            end = MaterialTheme.rbcDimens.secondaryPadding
        )
    }
}
