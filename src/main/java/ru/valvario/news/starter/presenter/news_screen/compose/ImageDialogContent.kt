/*
 * Shows one image from a URL full-screen on a black background, loaded with Coil, with a progress
 * indicator while it loads and a zoomable view that calls the dismiss callback. The class holds
 * the URL, placeholder resource and callback, and is then invoked as a composable with the
 * surrounding padding.
 */
package ru.valvario.news.starter.presenter.news_screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.valvario.news.starter.view.interests_screen.compose.ProgressBarBlockComposable

/**
 * Полноэкранное диалоговое окно
 *
 * @param values - параметры интерфейса
 * @param imageUrl - ссылка на открываемое изображение
 * @param placeHolder - для заглушки
 * @param onDismissAction - для обратной связи (при закрытии по клику по изображению, закрывается диалог)
 * */
internal class ImageDialogContent(
    private val imageUrl: String?,
    private val placeHolder: Int,
    private val onDismissAction: () -> Unit
){
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Only the bottom padding from values is applied, so the black background also fills the
        // top and side edges.
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = values.calculateBottomPadding())
            .background(Color.Black),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The URL serves as both the disk and memory cache key, and the placeholder covers
            // loading, null data and failed loads.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(
                    LocalContext.current
                ).data(imageUrl).diskCacheKey(imageUrl).memoryCacheKey(imageUrl)
                    .placeholder(placeHolder).fallback(placeHolder).error(placeHolder)
                    .build()
            )
            // The spinner is drawn only while the painter reports Loading, and drops out once it
            // moves to another state.
            if (painter.state is AsyncImagePainter.State.Loading)
                ProgressBarBlockComposable()
            // Keying remember on onDismissAction keeps the same lambda across recompositions until
            // a different callback is passed.
            ZoomableImage(
                painter, remember(onDismissAction) { { onDismissAction() } }
            )
        }
    }
}
