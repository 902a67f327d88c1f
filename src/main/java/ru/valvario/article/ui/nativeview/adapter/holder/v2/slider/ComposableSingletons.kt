/*
 * Holds two fixed composable lambdas shaped for SubcomposeAsyncImage's error and loading slots.
 * Both draw an empty Box filled with the tertiary fill colour, so a failed image and a loading
 * image look the same.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

/** Placeholders shown while a slider image is loading or has failed to load. */
object ComposableSingletons {
    /**
     * Kept as object vals, so every caller receives the same lambda instance.
     */
    val errorPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(Modifier.background(colors.fillVariableTertiary))
    }

    val loadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(Modifier.background(colors.fillVariableTertiary))
    }
}
