/*
 * Supplies two slot lambdas for a subcomposing async image, each drawing a plain box in the
 * theme's tertiary fill colour.
 */
package ru.valvario.material.ui.blocks.photoreport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

// Filled placeholders shown while a photo is loading or when it failed to load.
internal object ComposableSingletonsPhotoReportBlockKt {
  /**
   * Stored once as a value, so call sites share one lambda instance across compositions.
   */
  internal val loadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        modifier = Modifier.background(
            color = colors.fillVariableTertiary
        ),
    )
  }

  /**
   * The Error state is ignored, so a failed photo looks the same as one still loading.
   */
  internal val errorPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(
        modifier = Modifier.background(
            color = colors.fillVariableTertiary
        ),
    )
  }
}
