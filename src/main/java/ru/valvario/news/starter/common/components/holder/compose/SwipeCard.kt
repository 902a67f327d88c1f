/*
 * Stacks a row of two fixed-width action boxes under a content box that the user drags sideways
 * with Material's swipeable. The drag settles on one of up to three anchors, and the live swipe
 * offset shifts the content, uncovering the start box for a positive offset and the end box for a
 * negative one. The gesture, the content tap and both action taps all share one SwipeableState.
 * Each tap handler launches a block on the composition's coroutine scope and hands it that state.
 */
package ru.valvario.news.starter.common.components.holder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * A card that can be swiped aside in the given directions to reveal a coloured action behind it.
 * Tapping a revealed action runs its callback and closes the card; tapping the card closes it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeCard(
    modifier: Modifier = Modifier,
    directions: Set<RevealDirection>,
    backgroundStartColor: Color,
    backgroundEndColor: Color,
    onSwipedStart: () -> Unit,
    onSwipedEnd: () -> Unit,
    backgroundStartContent: @Composable () -> Unit,
    backgroundEndContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Starts at Default, which is offset 0, and is remembered across recompositions; its
    // currentValue decides whether the content accepts taps.
    val state = rememberSwipeableState(RevealValue.Default)
    val scope = rememberCoroutineScope()
    val actionWidth = 96.dp
    // Anchors are in pixels, so the width is converted with the current density: at density 2.0
    // this is 192 px, placing FullyRevealedStart at 192f and FullyRevealedEnd at -192f.
    val actionWidthPx = with(LocalDensity.current) { actionWidth.toPx() }
    // Rebuilt on every recomposition; the 0f → Default entry is always present, so with an empty
    // directions set the card has a single resting position and never reveals either action.
    val anchors = mutableMapOf(0f to RevealValue.Default)
    // A direction that is not requested adds no anchor, so the content cannot settle over that
    // side even though its action box is still composed underneath.
    if (RevealDirection.StartToEnd in directions) anchors[actionWidthPx] = RevealValue.FullyRevealedStart
    if (RevealDirection.EndToStart in directions) anchors[-actionWidthPx] = RevealValue.FullyRevealedEnd

    // Box draws its children in order, so the action row is drawn first and the content box on top
    // of it.
    Box(modifier = modifier) {
        // matchParentSize takes the size the content gives the Box without affecting it, so the
        // action boxes are exactly as tall as the card.
        Row(modifier = Modifier.matchParentSize()) {
            Box(
                modifier = Modifier
                    .width(actionWidth)
                    .fillMaxHeight()
                    .background(backgroundStartColor)
                    .clickable {
                        // The caller's callback runs synchronously, before the launched block gets
                        // the shared state.
                        onSwipedStart()
                        scope.launch(block = SwipeCardSwipeCardBackgroundStartClickClosure1x1(state))
                    },
                contentAlignment = Alignment.Center
            ) { backgroundStartContent() }
            // The weighted spacer takes the width left after the two 96 dp boxes, pinning one box
            // to each edge; on a card narrower than 192 dp it gets nothing.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .width(actionWidth)
                    .fillMaxHeight()
                    .background(backgroundEndColor)
                    .clickable {
                        // Same order as the start action: onSwipedEnd first, then a launched block
                        // that receives the state.
                        onSwipedEnd()
                        scope.launch(block = SwipeCardSwipeCardBackgroundEndClickClosure1x1(state))
                    },
                contentAlignment = Alignment.Center
            ) { backgroundEndContent() }
        }
        // Because offset comes before swipeable and clickable in the chain, the touch area moves
        // with the drawn content. A slow release snaps to the nearer anchor once past half the
        // gap: with a 192 px gap, stopping at 100 px settles on FullyRevealedStart and stopping at
        // 90 px settles back on Default.
        Box(
            modifier = Modifier
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
                .swipeable(
                    state = state,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    orientation = Orientation.Horizontal
                )
                .clickable(enabled = state.currentValue != RevealValue.Default) {
                    // Enabled only while the card rests away from Default, so tapping a closed
                    // card does nothing here.
                    scope.launch(block = SwipeCardSwipeCardContentClickClosure1x1(state))
                }
        ) { content() }
    }
}
