/*
 * Holds two mutable composable lambdas that draw nothing, one taking tab positions and one taking
 * no arguments.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

// Empty composable lambdas shared by TickerScreen.
internal object `ComposableSingletons$TickerScreenKt` {
  internal var lambda_1: @Composable (List<TabPosition>) -> Unit = { }

  internal var lambda_2: @Composable () -> Unit = { }
}
