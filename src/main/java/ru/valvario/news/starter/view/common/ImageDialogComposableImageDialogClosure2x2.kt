/*
 * Shows a remote image full-screen on a black background, centered in a column, with a loading
 * indicator, and hands the image to ZoomableImage along with a dismiss callback. The constructor
 * captures the URL, one drawable resource and the dismiss action; invoke receives the surrounding
 * padding and applies only its bottom part.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

import ru.valvario.core.components.ProgressBarBlockComposable

internal class ImageDialogComposableImageDialogClosure2x2(
    private val imageUrl: String,
    private val placeHolder: Int,
    private val onDismissAction: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(it: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = it.calculateBottomPadding())
                .background(Color.Black),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The URL string itself is the disk and memory cache key, and one placeholder resource
            // covers loading, null data and failed requests.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .diskCacheKey(imageUrl)
                    .memoryCacheKey(imageUrl)
                    .placeholder(placeHolder)
                    .fallback(placeHolder)
                    .error(placeHolder)
                    .build()
            )
            // Collecting the painter state as Compose state recomposes this column when loading
            // finishes, so the progress block above the image shows only while the state is
            // Loading.
            if (painter.state.collectAsState().value is AsyncImagePainter.State.Loading) {
                ProgressBarBlockComposable()
            }
            // Keyed on onDismissAction, so the wrapper lambda stays the same instance across
            // recompositions until a different callback arrives.
            val onDismiss: () -> Unit = remember(onDismissAction) { { onDismissAction() } }
            ZoomableImage(painter = painter, onDismiss = onDismiss)
        }
    }
}
