package ru.valvario.uikit.component.swipetoreveal

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A state class that manages the swipe-to-reveal functionality of a composable.
 *
 * @property maxRevealDp The maximum distance the item can be swiped to reveal the actions.
 * @property isStartRevealEnabled Whether the start reveal action is enabled.
 * @property isEndRevealEnabled Whether the end reveal action is enabled.
 * @property density The density used for pixel to Dp conversions.
 * @property initialValue The initial value of the state.
 * @property confirmValueChange Lambda to confirm state value changes.
 */
data class SwipeToRevealState(
    val maxRevealDp: Dp = 75.dp,
    private val isStartRevealEnabled: Boolean,
    private val isEndRevealEnabled: Boolean,
    private val density: Density,
    private val initialValue: SwipeToRevealValue = SwipeToRevealValue.Default,
    private val positionalThreshold: (totalDistance: Float) -> Float = { totalDistance -> totalDistance * 0.5f },
    private val velocityThreshold: (() -> Float)? = null,
    private val snapAnimationSpec: AnimationSpec<Float> = tween(),
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
    private val confirmValueChange: (SwipeToRevealValue) -> Boolean = { true },
) {

    /**
     * The anchored draggable state of the state.
     */
    val anchoredDraggableState = AnchoredDraggableState(
        initialValue = initialValue,
        anchors = DraggableAnchors {
            // Default at zero is always present, so reset has a target even when both directions
            // are disabled.
            SwipeToRevealValue.Default at 0f
            if (isStartRevealEnabled) {
                // Enabling start reveal adds the positive-offset anchor, named FullyRevealedEnd;
                // with 75.dp at density 2 it sits at 150 px.
                SwipeToRevealValue.FullyRevealedEnd at with(density) { maxRevealDp.toPx() }
            }
            if (isEndRevealEnabled) {
                // Enabling end reveal adds the mirrored negative anchor, so the two flags each
                // open one direction independently.
                SwipeToRevealValue.FullyRevealedStart at -with(density) { maxRevealDp.toPx() }
            }
        },
        positionalThreshold = positionalThreshold,
        velocityThreshold = velocityThreshold ?: { with(density) { 10.dp.toPx() } },
        snapAnimationSpec = snapAnimationSpec,
        decayAnimationSpec = decayAnimationSpec,
        confirmValueChange = confirmValueChange,
    )

    /**
     * Animates the state back to [SwipeToRevealValue.Default].
     */
    suspend fun reset() {
        // This passes through confirmValueChange; if that rejects Default the item stays revealed.
        anchoredDraggableState.animateTo(SwipeToRevealValue.Default)
    }
}
