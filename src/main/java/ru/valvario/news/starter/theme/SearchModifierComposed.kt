package ru.valvario.news.starter.theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fills the maximum width, wraps height to content, then applies paddingPrimaryStartEnd(). Because
 * the padding comes after sizing, it insets content within the full width.
 */
internal val searchModifierComposed: @Composable Modifier.() -> Modifier = {
  fillMaxWidth().
      wrapContentHeight().
      paddingPrimaryStartEnd()
}
