/*
 * lambda_2 renders RbcNewsTheme with lambda_1 as its content, so the themed output shows
 * ChannelsContent, read each time lambda_2 runs.
 */
package ru.valvario.news.starter.view.video_screen.channels

import androidx.compose.runtime.Composable
import ru.valvario.core.resources.theme.RbcNewsTheme

internal object ComposableSingletonsChannelsListFragmentKt {
  internal var lambda_1: @Composable () -> Unit = {
    ChannelsContent()
  }

  internal var lambda_2: @Composable () -> Unit = {
    RbcNewsTheme(
      content = ComposableSingletonsChannelsListFragmentKt.lambda_1,
    )
  }
}
