/*
 * Toggles the zoom of the image at the selected index. Any scale above 1 animates back to 1, and
 * otherwise it animates to 3.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.runtime.MutableIntState
import com.britevex.zoomable.ZoomableState
import kotlinx.coroutines.CoroutineScope

internal class ComposableSingletonsImageScreenKtClosure2x3x2x2x1x1x1x1(
    private val imageZooms: List<ZoomableState>,
    private val selectedIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val zoomable = imageZooms[selectedIndex.intValue]
        // For example, scale 1.5 resets to 1, while scale 1 or 0.8 goes to 3.
        if (zoomable.scale > 1f) {
            zoomable.animateScaleTo(1f)
        } else {
            zoomable.animateScaleTo(3f)
        }
    }
}
