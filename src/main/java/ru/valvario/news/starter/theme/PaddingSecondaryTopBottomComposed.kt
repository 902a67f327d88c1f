/*
 * Composable Modifier extension that applies the theme's rbcDimens.secondaryPadding to the top and
 * bottom edges only. Start and end keep the default zero.
 */
package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val paddingSecondaryTopBottomComposed: @Composable Modifier.() -> Modifier = {
  padding(top = MaterialTheme.rbcDimens.secondaryPadding, bottom = MaterialTheme.rbcDimens.secondaryPadding)
}
