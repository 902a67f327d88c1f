/*
 * Shows the shared error screen inside an animated-visibility slot, and its retry action asks the
 * view model to load again.
 */
package ru.valvario.news.starter.view.video_screen.channels.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel

/**
 * Keeps a reference to the view model so the retry lambda can call it after composition has
 * finished.
 */
internal class ChannelsContentChannelsContentClosure2x1(
  private val viewModel: ChannelsListViewModel
) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
  ) {
    // Retry reloads the channel list
    ErrorScreenComposable {
      viewModel.load()
    }
  }
}
