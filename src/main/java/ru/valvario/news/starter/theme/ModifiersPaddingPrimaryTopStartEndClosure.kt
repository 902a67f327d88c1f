/*
 * Pads start, end and top by the theme's primaryPadding and leaves bottom at 0.dp, as a singleton
 * composable function that extends the modifier it receives.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingPrimaryTopStartEndClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        return composed.padding(
            start = MaterialTheme.rbcDimens.primaryPadding,
            end = MaterialTheme.rbcDimens.primaryPadding,
            top = MaterialTheme.rbcDimens.primaryPadding,
        )
    }
}
