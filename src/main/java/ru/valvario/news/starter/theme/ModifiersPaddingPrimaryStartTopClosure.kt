/*
 * Adds the theme's primaryPadding to the start and top edges of the incoming modifier, while end
 * and bottom stay at 0.dp and the call must happen inside composition.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingPrimaryStartTopClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        return composed.padding(
            start = MaterialTheme.rbcDimens.primaryPadding,
            top = MaterialTheme.rbcDimens.primaryPadding
        )
    }

}
