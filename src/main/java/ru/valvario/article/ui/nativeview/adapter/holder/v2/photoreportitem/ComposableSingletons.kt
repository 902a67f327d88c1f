/*
 * Holds two composable lambdas shaped to fit the loading and error slots of Coil's
 * SubcomposeAsyncImage. Each ignores the painter state it receives and draws only a Box filled
 * with the uikit tertiary fill colour, so a pending photo and a failed one look the same.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.photoreportitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

class ComposableSingletons {
    /**
     * The lambdas live in a companion object, so each is created once and the same instance is
     * shared by every caller.
     */
    companion object {
        // Filled box shown while the photo is loading
        internal val loadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
            {
                Box(
                    modifier = Modifier
                        .background(
                            colors.fillVariableTertiary
                        )
                )
            }

        // Filled box shown when the photo failed to load
        internal val errorPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
            {
                Box(
                    modifier = Modifier
                        .background(
                            colors.fillVariableTertiary
                        )
                )
            }
    }
}
