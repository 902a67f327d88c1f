/*
 * Supplies loading and error slot lambdas for Coil's subcompose async image, and both draw the
 * same empty Box in the tertiary variable fill colour, so a failed picture looks like one still
 * loading.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.infographicspicture

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

internal object InfographicsPictureBlockComposables {

    // Filled placeholder shown while the picture is loading.
    val loadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        @Composable {
            // The Box sets no size of its own, so the image slot's constraints decide how much
            // area the fill covers.
            Box(modifier = Modifier.background(colors.fillVariableTertiary))
        }

    // Filled placeholder shown when the picture failed to load.
    val errorPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        @Composable {
            Box(modifier = Modifier.background(colors.fillVariableTertiary))
        }
}
