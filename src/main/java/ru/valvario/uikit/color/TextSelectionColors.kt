package ru.valvario.uikit.color

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable

/**
 * Read inside composition because colors depends on the current MaterialTheme.
 */
public inline val textSelectionColors: TextSelectionColors
  @Composable get() = TextSelectionColors(
    handleColor = colors.rbcMain,
    backgroundColor = colors.textFixedQuaternary,
  )
