/*
 * Holds the two slot lambdas for the header block's async image, one for the loading state and one
 * for the error state. Both draw the same Box filled with colors.fillVariableTertiary, so a failed
 * image looks the same as one that is still loading.
 */
package ru.valvario.material.ui.blocks.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

internal object `ComposableSingletons$HeaderBlockKt` {
    // Placeholder shown while the image is loading
    internal val `lambda$1089207320`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(Modifier.background(colors.fillVariableTertiary))
    }

    // Placeholder shown when the image failed to load
    internal val `lambda$2094264014`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(Modifier.background(colors.fillVariableTertiary))
    }
}
