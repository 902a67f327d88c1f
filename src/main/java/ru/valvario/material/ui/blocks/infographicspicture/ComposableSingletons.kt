/*
 * Holds the loading and error slots for an asynchronously loaded picture. Each slot is one shared
 * composable lambda that ignores the state it receives and draws an empty box with the tertiary
 * variable fill colour. As a result, a pending picture and a failed picture look the same.
 */
package ru.valvario.material.ui.blocks.infographicspicture

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

internal object `ComposableSingletons$InfographicsPictureBlockKt` {
  // Placeholder shown while the picture is loading
  internal val `lambda$1432483345`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      { _ ->
    Box(modifier = Modifier.background(colors.fillVariableTertiary))
  }


  // Placeholder shown when the picture failed to load
  internal val `lambda$-1749015225`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
      { _ ->
    Box(modifier = Modifier.background(colors.fillVariableTertiary))
  }

}
