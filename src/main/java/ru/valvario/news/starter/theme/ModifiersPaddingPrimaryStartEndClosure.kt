/*
 * Adds horizontal padding from the theme's primaryPadding, with the end side one dp wider than the
 * start.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ModifiersPaddingPrimaryStartEndClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier) = composed.padding(
        start = MaterialTheme.rbcDimens.primaryPadding,
        end = MaterialTheme.rbcDimens.primaryPadding + 1.dp
    )
}
