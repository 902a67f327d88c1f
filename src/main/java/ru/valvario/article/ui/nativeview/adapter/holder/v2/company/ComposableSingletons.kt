package ru.valvario.article.ui.nativeview.adapter.holder.v2.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

/**
 * Placeholders filled with the tertiary fill colour, shown while the company image
 * is loading or when it failed to load.
 */
@Suppress("ktlint")
internal object ComposableSingletons {
    /**
     * Shown in place of the image while it loads, so the slot keeps the fill colour instead of
     * staying blank.
     */
    internal val loadingPlaceholder:
        @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
            Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
        }

    /**
     * Same fill as the loading state, so a failed image leaves the same empty tile rather than a
     * gap.
     */
    internal val errorPlaceholder:
        @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
            Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
        }
}
