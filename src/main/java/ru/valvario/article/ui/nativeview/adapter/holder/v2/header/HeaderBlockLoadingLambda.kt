/*
 * Supplies the loading slot for a Coil SubcomposeAsyncImage in the header: an empty Box with the
 * theme's tertiary fill, stored once in an object so every caller reuses it.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.header

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

/**
 * Placeholder filling the header icon area while the image is loading.
 */
internal object HeaderBlockLoadingLambda {
    /**
     * The Loading state argument is ignored, and the fill matches the error slot, so a failed load
     * looks the same as one still in progress.
     */
    val STATIC_LAMBDA: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.background(color = colors.fillVariableTertiary)
        )
    }
}
