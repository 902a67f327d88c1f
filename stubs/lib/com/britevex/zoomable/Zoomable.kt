// Stand-in for the com.britevex.zoomable library (Compose pinch/double-tap zoom with a
// swipe-to-dismiss gesture), which the package registry here does not serve. It holds only the
// members the app calls: Zoomable, ZoomableState (scale, animateScaleTo), rememberZoomableState
// and OverZoomConfig (Zoomable remembers a default state when given none), and does the zooming,
// panning and dismissing for real.
package com.britevex.zoomable

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * While a gesture runs, the scale may go from minScale to maxScale of the state; when the
 * fingers lift it springs back into [minSnapScale, maxSnapScale].
 */
data class OverZoomConfig(
    val minSnapScale: Float,
    val maxSnapScale: Float,
)

@Stable
class ZoomableState(
    val minScale: Float = 1f,
    val maxScale: Float = 5f,
    val doubleTapScale: Float = 3f,
    val overZoomConfig: OverZoomConfig? = null,
) {
    private val scaleAnimatable = Animatable(1f)
    private val offsetXAnimatable = Animatable(0f)
    private val offsetYAnimatable = Animatable(0f)
    internal val dismissDragAnimatable = Animatable(0f)
    internal var size: IntSize = IntSize.Zero

    val scale: Float get() = scaleAnimatable.value
    val offsetX: Float get() = offsetXAnimatable.value
    val offsetY: Float get() = offsetYAnimatable.value

    private fun snapRange(): ClosedFloatingPointRange<Float> =
        overZoomConfig?.let { it.minSnapScale..it.maxSnapScale } ?: minScale..maxScale

    /** The largest offset that keeps the scaled content over the viewport, per axis. */
    private fun maxOffset(scale: Float): Offset = Offset(
        x = (size.width * (scale - 1f) / 2f).coerceAtLeast(0f),
        y = (size.height * (scale - 1f) / 2f).coerceAtLeast(0f),
    )

    suspend fun animateScaleTo(targetScale: Float) = coroutineScope {
        val target = targetScale.coerceIn(minScale, maxScale)
        val bounds = maxOffset(target)
        launch { scaleAnimatable.animateTo(target) }
        launch { offsetXAnimatable.animateTo(offsetX.coerceIn(-bounds.x, bounds.x)) }
        launch { offsetYAnimatable.animateTo(offsetY.coerceIn(-bounds.y, bounds.y)) }
    }

    internal suspend fun onTransform(pan: Offset, zoom: Float) {
        val newScale = (scale * zoom).coerceIn(minScale, maxScale)
        val bounds = maxOffset(newScale)
        scaleAnimatable.snapTo(newScale)
        offsetXAnimatable.snapTo((offsetX + pan.x).coerceIn(-bounds.x, bounds.x))
        offsetYAnimatable.snapTo((offsetY + pan.y).coerceIn(-bounds.y, bounds.y))
    }

    internal suspend fun onTransformEnd() {
        val range = snapRange()
        if (scale !in range) animateScaleTo(scale.coerceIn(range.start, range.endInclusive))
    }

    /** Zooms in to doubleTapScale at the tapped point, or back to 1 when already zoomed. */
    internal suspend fun onDoubleTap(position: Offset) {
        if (scale > 1f) {
            animateScaleTo(1f)
        } else {
            val target = doubleTapScale.coerceIn(minScale, maxScale)
            val center = Offset(size.width / 2f, size.height / 2f)
            val bounds = maxOffset(target)
            coroutineScope {
                launch { scaleAnimatable.animateTo(target) }
                launch { offsetXAnimatable.animateTo(((center.x - position.x) * (target - 1f)).coerceIn(-bounds.x, bounds.x)) }
                launch { offsetYAnimatable.animateTo(((center.y - position.y) * (target - 1f)).coerceIn(-bounds.y, bounds.y)) }
            }
        }
    }
}

@Composable
fun rememberZoomableState(
    minScale: Float = 1f,
    maxScale: Float = 5f,
    doubleTapScale: Float = 3f,
    overZoomConfig: OverZoomConfig? = null,
): ZoomableState = remember(minScale, maxScale, doubleTapScale, overZoomConfig) {
    ZoomableState(minScale, maxScale, doubleTapScale, overZoomConfig)
}

/**
 * Pinch to zoom, drag to pan, double tap to zoom in or out, tap to call onTap. With
 * dismissGestureEnabled, a vertical drag at scale 1 moves the content, and past a fifth of the
 * height onDismiss is asked; when it returns false the content slides back.
 */
@Composable
fun Zoomable(
    state: ZoomableState = rememberZoomableState(),
    modifier: Modifier = Modifier,
    dismissGestureEnabled: Boolean = false,
    onDismiss: () -> Boolean = { false },
    onTap: (Offset) -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { state.size = it }
            .pointerInput(state) {
                detectTapGestures(
                    onTap = { onTap(it) },
                    onDoubleTap = { position -> scope.launch { state.onDoubleTap(position) } },
                )
            }
            .pointerInput(state, dismissGestureEnabled) {
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    var dismissing = false
                    do {
                        val event = awaitPointerEvent()
                        val zoom = event.calculateZoom()
                        val pan = event.calculatePan()
                        val multiTouch = event.changes.count { it.pressed } > 1
                        if (!multiTouch && dismissGestureEnabled && state.scale <= 1f &&
                            (dismissing || abs(pan.y) > abs(pan.x))
                        ) {
                            if (pan.y != 0f) {
                                dismissing = true
                                scope.launch { state.dismissDragAnimatable.snapTo(state.dismissDragAnimatable.value + pan.y) }
                                event.changes.forEach { if (it.positionChanged()) it.consume() }
                            }
                        } else if (zoom != 1f || (state.scale > 1f && pan != Offset.Zero)) {
                            scope.launch { state.onTransform(pan, zoom) }
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                    scope.launch {
                        if (dismissing) {
                            val dismissed = abs(state.dismissDragAnimatable.value) > state.size.height / 5f && onDismiss()
                            if (!dismissed) state.dismissDragAnimatable.animateTo(0f)
                        } else {
                            state.onTransformEnd()
                        }
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = state.scale
                    scaleY = state.scale
                    translationX = state.offsetX
                    translationY = state.offsetY + state.dismissDragAnimatable.value
                },
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}
