/*
 * Composable Modifier extension that applies the theme's rbcDimens.secondaryPadding to the start,
 * end and bottom edges and leaves top at the default zero. Being @Composable, it runs only during
 * composition.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val paddingSecondaryStartEndBottomComposed: @Composable Modifier.() -> Modifier = {
  padding(
      start = MaterialTheme.rbcDimens.secondaryPadding,
      end = MaterialTheme.rbcDimens.secondaryPadding,
      bottom = MaterialTheme.rbcDimens.secondaryPadding,
  )
}
