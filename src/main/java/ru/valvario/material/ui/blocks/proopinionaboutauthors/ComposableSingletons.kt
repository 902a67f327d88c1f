package ru.valvario.material.ui.blocks.proopinionaboutauthors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

/**
 * Placeholders for the author image: a plain tertiary-filled box shown while
 * the image is loading and when loading fails.
 */
internal object `ComposableSingletons$ProOpinionAboutAuthorListBlockKt` {

  /**
   * Slot for the loading state. The Box is given no size modifier, so it takes only the
   * constraints its caller passes down; the tertiary fill reaches the image area only if those
   * constraints do.
   */
  internal val `lambda$704220542`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(Modifier.background(color = colors.fillVariableTertiary))
  }

  /**
   * Same Box as the loading slot, so a failed load looks the same as one still in progress.
   */
  internal val `lambda$-35356236`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(Modifier.background(color = colors.fillVariableTertiary))
  }
}
