/*
 * Holds two composable slot lambdas for an image loaded with Coil's subcomposition API: one for
 * the loading state and one for the error state. Both draw a Box filled with the ui kit's tertiary
 * fill color, so a photo that is still loading looks the same as one that failed.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.proopinionaboutauthors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

/**
 * Each lambda is stored as a value on this object, so every caller reuses the same instance
 * instead of building a new one on each composition.
 */
object ComposableSingletonsProOpinionAboutAuthorListBlockKt {
  // Placeholder shown while the author photo is loading
  internal val lambda_1842863680: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { _: AsyncImagePainter.State.Loading ->
            Box(
      modifier = Modifier.background(color = colors.fillVariableTertiary)
    )
    }

  // Placeholder shown when the author photo failed to load
  internal val lambda_177408842: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    { _: AsyncImagePainter.State.Error ->
            Box(
      modifier = Modifier.background(color = colors.fillVariableTertiary)
    )
    }
}
