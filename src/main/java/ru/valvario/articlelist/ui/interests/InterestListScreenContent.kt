/*
 * Renders the content state's items as a lazy vertical list, drawing each model through ContentOf.
 */
package ru.valvario.articlelist.ui.interests

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.ContentOf

@Composable
internal fun InterestListScreenContent(
  content: InterestListScreenState.Content,
  modifier: Modifier = Modifier
) {
  LazyColumn(
    modifier = modifier
  ) {
    // No key is passed, so list items are identified by their position.
    items(content.items) { model ->
      ContentOf(model)
    }
  }
}
