/*
 * Builds the window size from the current configuration's screenWidthDp and screenHeightDp, so
 * callers recompose when the configuration changes.
 */
package ru.valvario.uikit.size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@NonRestartableComposable
@Composable
fun currentWindowSize(): WindowSize {
  val configuration = LocalConfiguration.current
  return WindowSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
}
