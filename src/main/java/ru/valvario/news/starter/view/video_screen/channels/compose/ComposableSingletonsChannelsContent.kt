/*
 * Holds two composable lambdas for the channels screen. One is a top app bar titled from the
 * channels string resource whose action navigates back, and the other draws a skeleton channel
 * list within an animated-visibility scope.
 */
package ru.valvario.news.starter.view.video_screen.channels.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonChannelsList
import ru.valvario.core.components.RbcActionAppBar

object ComposableSingletonsChannelsContent {
  /**
   * Declared as var, so this lambda can be reassigned.
   */
  internal var lambda1: @Composable () -> Unit = {
    RbcActionAppBar(stringResource(R.string.channels)) {
      FragmentNavigator.goBack()
    }
  }

  internal var lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    SkeletonChannelsList()
  }
}
