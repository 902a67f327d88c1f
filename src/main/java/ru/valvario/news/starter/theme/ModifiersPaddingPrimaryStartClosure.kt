/*
 * Appends start-only padding sized by MaterialTheme.rbcDimens.primaryPadding, and because it reads
 * the theme it must be invoked inside composition.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ModifiersPaddingPrimaryStartClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        return composed.padding(start = MaterialTheme.rbcDimens.primaryPadding)
    }
}
