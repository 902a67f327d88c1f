/*
 * Holds three composable lambdas created once and reused: one puts a vertical spacer sized by the
 * theme's secondary padding into a lazy list item, and the other two emit nothing.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.resources.theme.rbcDimens

object ComposableSingletonsTickersListScreenKt {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.height(MaterialTheme.rbcDimens.secondaryPadding))
  }

  /**
   * Receives the tab positions but ignores them, so nothing is drawn from them.
   */
  internal val lambda_2: @Composable (List<TabPosition>) -> Unit = {
  }

  internal val lambda_3: @Composable () -> Unit = {
  }
}
