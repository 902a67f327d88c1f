/*
 * Appends bottom-only padding of the theme's secondaryPadding to the incoming modifier, with the
 * other three edges at padding's 0.dp default.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingSecondaryBottomClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        return composed.padding(bottom = MaterialTheme.rbcDimens.secondaryPadding)
    }
}
