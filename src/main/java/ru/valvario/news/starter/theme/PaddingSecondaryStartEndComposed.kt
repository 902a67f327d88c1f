/*
 * Composable Modifier extension that applies the theme's rbcDimens.secondaryPadding to the start
 * and end edges only. Top and bottom keep the default zero.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val paddingSecondaryStartEndComposed: @Composable Modifier.() -> Modifier = {
  padding(start = MaterialTheme.rbcDimens.secondaryPadding, end = MaterialTheme.rbcDimens.secondaryPadding)
}
