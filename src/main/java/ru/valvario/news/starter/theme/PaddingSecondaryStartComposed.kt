/*
 * Composable Modifier extension that adds start padding equal to the theme's
 * rbcDimens.secondaryPadding, so it can only be invoked during composition.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val paddingSecondaryStartComposed: @Composable Modifier.() -> Modifier = {
  padding(start = MaterialTheme.rbcDimens.secondaryPadding)
}
