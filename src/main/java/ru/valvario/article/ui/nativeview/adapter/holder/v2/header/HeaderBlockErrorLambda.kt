/*
 * Supplies the error slot for a Coil SubcomposeAsyncImage in the header: an empty Box painted with
 * the theme's tertiary fill, kept in an object so every caller reuses one lambda.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.header

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

/**
 * Placeholder filling the header icon area when the image failed to load.
 */
internal object HeaderBlockErrorLambda {
    /**
     * The Error state argument is not read, and the Box sets no size, so its area comes from the
     * constraints the image slot passes down.
     */
    val STATIC_LAMBDA: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.background(color = colors.fillVariableTertiary)
        )
    }
}
