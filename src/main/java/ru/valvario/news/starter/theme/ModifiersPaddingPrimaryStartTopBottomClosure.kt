/*
 * Pads start, top and bottom by the theme's primaryPadding while the end edge stays at padding's
 * 0.dp default, and invoke must run in composition because it reads MaterialTheme.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingPrimaryStartTopBottomClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        return composed.padding(
            start = MaterialTheme.rbcDimens.primaryPadding,
            top = MaterialTheme.rbcDimens.primaryPadding,
            bottom = MaterialTheme.rbcDimens.primaryPadding
        )
    }

}
