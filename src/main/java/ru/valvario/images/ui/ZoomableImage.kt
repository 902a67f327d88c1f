/*
 * Shows a picture loaded through an async painter inside a Zoomable container, which handles zoom,
 * taps and a dismiss gesture. Taps and dismissals go to the caller's callbacks.
 */
package ru.valvario.images.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import coil3.compose.AsyncImagePainter
import com.britevex.zoomable.Zoomable
import com.britevex.zoomable.ZoomableState
import com.britevex.zoomable.rememberZoomableState

@Composable
fun ZoomableImage(
    state: ZoomableState = rememberZoomableState(),
    painter: AsyncImagePainter,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
) {

    Zoomable(
        state = state,
        dismissGestureEnabled = true,
        onDismiss = {
            onDismiss()
            true
        },
        onTap = { onClick() }
    ) {
        // Until the image is loaded, a fixed 1000x700 size defines the aspect ratio
        val intrinsicSize = if (painter.state.collectAsState().value is AsyncImagePainter.State.Success) {
            // Collecting painter.state makes this block recompose on each state change, so the
            // real size replaces the placeholder once loading succeeds.
            painter.intrinsicSize
        } else {
            Size(1000f, 700f)
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(intrinsicSize.width / intrinsicSize.height)
                .fillMaxSize(),
        )
    }
}
