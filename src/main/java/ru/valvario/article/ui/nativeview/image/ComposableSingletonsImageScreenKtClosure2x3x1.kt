/*
 * Draws one pager page. It loads that page's image URL through Coil and passes it to ZoomableImage
 * with the page's own zoom state and the screen's dismiss callback. The URL serves as the request
 * data and as both cache keys. A tap callback flips the shared UI-visibility flag.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.britevex.zoomable.ZoomableState

internal class ComposableSingletonsImageScreenKtClosure2x3x1(
    private val imageZooms: List<ZoomableState>,
    private val state: ImageScreenState,
    private val isUiVisible: MutableState<Boolean>
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // imageZooms and state.images are indexed by the same page, so each must hold more than
        // page entries or the lookup throws.
        val zoomableState = imageZooms[page]
        val context = LocalContext.current
        val painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(context)
                .data(state.images[page].url)
                .diskCacheKey(state.images[page].url)
                .memoryCacheKey(state.images[page].url)
                .build()

        )
        ZoomableImage(
            zoomableState,
            painter,
            state.onDismiss,
            {
                // Each call inverts the flag, so two calls bring it back to its first value.
                isUiVisible.value = !isUiVisible.value
            }
        )
    }
}
