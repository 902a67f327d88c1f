/*
 * Adds the theme's primaryPadding to the start and bottom edges of the incoming modifier, read
 * from MaterialTheme.rbcDimens while the composable invoke runs.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingPrimaryStartBottomClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        // Top and end keep padding's 0.dp default.
        return composed.padding(
            start = MaterialTheme.rbcDimens.primaryPadding,
            bottom = MaterialTheme.rbcDimens.primaryPadding
        )
    }
}
