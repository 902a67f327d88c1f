package ru.valvario.article.ui.nativeview.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import coil3.compose.AsyncImagePainter
import com.britevex.zoomable.Zoomable
import com.britevex.zoomable.ZoomableState
import com.britevex.zoomable.rememberZoomableState

/**
 * UI компонент зумируемого изображения.
 *
 * @param state Состояние, которое управляет зумом активного изображения в галерее.
 * @param painter Состояние Coil для загрузки картинки.
 * @param onDismiss Обработчик жеста закрытия изображения.
 * @param onClick Обработчик события нажатия на изображение.
 */
@Composable
internal fun ZoomableImage(
    state: ZoomableState = rememberZoomableState(),
    painter: AsyncImagePainter,
    onDismiss: () -> Unit,
    onClick: () -> Unit
) = Zoomable(
    state = state,
    onTap = remember(onClick) { { _: Offset -> onClick() } },
    dismissGestureEnabled = true,
    onDismiss = remember(onDismiss) {
        {
            // Closing the image through the dismiss gesture runs the same handler as the screen's
            // own dismiss action.
            onDismiss()
            // The lambda always reports true after calling onDismiss, so every dismiss gesture
            // counts as accepted.
            true
        }
    },
) {
    // Пока изображение не загружено, используется соотношение сторон заглушки
    val size = when (painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Success -> painter.intrinsicSize
        else -> Size(1000f, 700f)
    }

    // aspectRatio comes before fillMaxSize so the image keeps its ratio inside the available
    // space; the placeholder ratio is 1000 / 700 ≈ 1.43 until loading succeeds.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(size.width / size.height)
            .fillMaxSize()
    )
}
