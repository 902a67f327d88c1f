/*
 * Lays out a horizontally draggable content row over optional start and end action buttons that
 * show through as the content slides. The drag position lives in the anchored draggable state
 * inside SwipeToRevealState and is turned into a 0–1 progress that sets how wide the action on the
 * exposed side is. Tapping an action starts an animation back to Default and runs its onClick.
 * Tapping the shifted content also animates it back. A BoxWithConstraints records the measured
 * size so the action buttons match the content height.
 */
package ru.valvario.uikit.component.swipetoreveal

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.utils.clickableDebounced

/**
 * The default state enables a reveal direction only when the matching action is given. A state
 * passed in keeps its own enabled flags and maxRevealDp, whatever actions are supplied.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeToRevealBox(
    startRevealAction: SwipeToRevealActionModel? = null,
    endRevealAction: SwipeToRevealActionModel? = null,
    maxRevealDp: Dp = 75.dp,
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    state: SwipeToRevealState = rememberSwipeToRevealState(
        isStartRevealEnabled = startRevealAction != null,
        isEndRevealEnabled = endRevealAction != null,
        maxRevealDp = maxRevealDp,
    ),
    content: @Composable (state: SwipeToRevealState, scope: CoroutineScope) -> Unit,
) {
    Box(modifier = modifier.clipToBounds()) {
        val density = LocalDensity.current
        // Holds pixel sizes and starts at Size.Zero, so boxHeight is 0 dp until the
        // BoxWithConstraints below writes the first measured size.
        val boxSize = remember { mutableStateOf(Size.Zero) }

        // Recomputes only when boxSize changes, converting its height from pixels to dp with the
        // density captured here.
        val boxHeight by remember {
            derivedStateOf {
                with(density) { boxSize.value.height.toDp() }
            }
        }

        // Example: with maxRevealDp of 75 dp at density 2 the limit is 150 px. An offset of -90
        // gives 0.6, and an offset of -200 is clamped to 1.
        val progress: Float =
            with(density) { (abs(state.anchoredDraggableState.offset) / abs(state.maxRevealDp.toPx())).coerceIn(0f, 1f) }

        // The sign of the offset picks the side. A positive offset exposes the start edge, so only
        // the start button grows. For example, 75 dp × 0.6 gives 45 dp, from which the 10 dp
        // padding on each side is taken.
        val startWidth = if (state.anchoredDraggableState.offset > 0)
            state.maxRevealDp * progress
        else 0.dp

        val endWidth = if (state.anchoredDraggableState.offset < 0
        ) state.maxRevealDp * progress
        else 0.dp

        // Drawn before the content Box, so the buttons sit underneath it and show only in the gap
        // the offset opens.
        Box(modifier = Modifier.fillMaxSize()) {
            if (startRevealAction != null) {
                Box(
                    modifier = Modifier
                        .width(startWidth)
                        .align(Alignment.CenterStart)
                        .height(boxHeight)
                        .padding(10.dp)
                        .background(startRevealAction.color, roundedCornerShape)
                        .clickable(onClick = {
                            scope.launch { closeAfterStart(state) }
                            startRevealAction.onClick()
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = startRevealAction.icon,
                        contentDescription = startRevealAction.icon.name,
                        modifier = Modifier.size(28.dp),
                        tint = colors.iconFixedAltPrimary
                    )
                }
            }

            if (endRevealAction != null) {
                Box(
                    modifier = Modifier
                        .width(endWidth)
                        .align(Alignment.CenterEnd)
                        .height(boxHeight)
                        .padding(10.dp)
                        .background(endRevealAction.color, roundedCornerShape)
                        .clickable(onClick = {
                            scope.launch { closeAfterEnd(state) }
                            endRevealAction.onClick()
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = endRevealAction.icon,
                        contentDescription = endRevealAction.icon.name,
                        modifier = Modifier.size(28.dp),
                        tint = colors.iconFixedAltPrimary
                    )
                }
            }
        }

        // The lambda offset is applied at placement. On RTL layouts the drag direction is reversed
        // so the content follows the finger.
        Box(
            modifier = Modifier
                .offset { IntOffset(state.anchoredDraggableState.requireOffset().roundToInt(), 0) }
                .anchoredDraggable(
                    state = state.anchoredDraggableState,
                    orientation = Orientation.Horizontal,
                    enabled = true,
                    reverseDirection = LocalLayoutDirection.current == LayoutDirection.Rtl,
                )
                .clickableDebounced(onClick = {
                    if (state.anchoredDraggableState.targetValue != SwipeToRevealValue.Default) {
                        scope.launch { settleToDefault(state) }
                    }
                })
        ) {
            content(state, scope)
        }

        // Tracks the box size so the action backgrounds match the content height
        BoxWithConstraints(modifier = Modifier.matchParentSize()) {
            // matchParentSize gives constraints equal to the outer box, so these pixel values are
            // the row's measured size.
            val width = constraints.maxWidth.toFloat()
            val height = constraints.maxHeight.toFloat()
            boxSize.value = Size(width = width, height = height)
        }
    }
}

/**
 * Suspends until the animation to Default completes. closeAfterEnd and settleToDefault below do
 * exactly the same.
 */
private suspend fun closeAfterStart(state: SwipeToRevealState) {
    state.anchoredDraggableState.animateTo(SwipeToRevealValue.Default)
}

private suspend fun closeAfterEnd(state: SwipeToRevealState) {
    state.anchoredDraggableState.animateTo(SwipeToRevealValue.Default)
}

private suspend fun settleToDefault(state: SwipeToRevealState) {
    state.anchoredDraggableState.animateTo(SwipeToRevealValue.Default)
}
