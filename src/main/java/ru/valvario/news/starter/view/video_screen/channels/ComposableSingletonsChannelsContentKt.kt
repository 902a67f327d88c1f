/*
 * Holds two reusable composable lambdas for the channels screen: an app bar titled from
 * R.string.channels, and a skeleton channels list shown inside animated visibility.
 */
package ru.valvario.news.starter.view.video_screen.channels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonChannelsList

internal object ComposableSingletonsChannelsContentKt {
  /**
   * The back handler is remembered, so each recomposition passes the same lambda instance; a click
   * calls FragmentNavigator.goBack.
   */
  internal var lambda_1: @Composable () -> Unit = {
    RbcActionAppBar(
      title = stringResource(id = R.string.channels),
      onBackClick = remember<() -> Unit> {
        { FragmentNavigator.goBack() }
      },
    )
  }

  internal var lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
    SkeletonChannelsList()
  }
}
