/*
 * Holds two fixed composable slot lambdas for an async image, one for the loading state and one
 * for the error state. Both draw an empty Box filled with the tertiary fill color, so a failed
 * load looks the same as one still in progress.
 */
package ru.valvario.material.ui.blocks.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

internal object `ComposableSingletons$ImageBlockKt` {
  // Placeholder shown while the image is loading
  internal val `lambda$565418737`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
  }

  // Placeholder shown when the image failed to load
  internal val `lambda$356967463`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
  }
}
