/*
 * Supplies the loading and error slot lambdas for an async image. Both draw the same empty box in
 * the theme's fillVariableTertiary colour, so a failed load looks the same as a pending one.
 */
package ru.valvario.material.ui.blocks.aboutauthors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

/**
 * Each lambda is built once in this object and shared by every caller that reads it.
 */
internal object `ComposableSingletons$AboutAuthorsBlockKt` {

    // Placeholder shown while the image is loading
    internal val `lambda$-126236606`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
    }

    // Placeholder shown when the image fails to load
    internal val `lambda$-1518745608`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
    }
}
