package ru.valvario.uikit.color

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable

/**
 * Read inside composition because Colors depends on the current MaterialTheme.
 */
public inline val TextSelectionColors: TextSelectionColors
  @Composable get() = TextSelectionColors(
    handleColor = Colors.rbcMain,
    backgroundColor = Colors.textFixedQuaternary,
  )
