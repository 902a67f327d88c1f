package ru.valvario.uikit.component.swipetoreveal

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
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

/**
 * Создает состояние [SwipeToRevealState], которое запоминается на этапе композиции и самостоятельно записывается в [androidx.compose.runtime.Composer].
 *
 * @param isStartRevealEnabled Включает или отключает перетаскивание слева направо.
 * @param isEndRevealEnabled Включает или отключает перетаскивание справа налево.
 * @param maxRevealDp Максимальная ширина, на которую может быть смещен контент при свайпе вправо или влево.
 * @param initialValue Исходное положение.
 * @param positionalThreshold Эффект принудительного смещения в конечную позицию свайпа.
 * @param velocityThreshold Порог скорости для принудительного смещения в конечное положение свайпа.
 * @param snapAnimationSpec Спецификация анимации, которая будет применяться к контенту при смещении в конечное положение.
 * @param decayAnimationSpec Спецификация анимации, которая будет применяться к контенту при смещении в начальное положение.
 * @param confirmValueChange Обратный вызов, который может сбросить изменения конечной позиции.
 *
 * @return [SwipeToRevealState] созданное состояние
 */
@Composable
fun rememberSwipeToRevealState(
        isStartRevealEnabled: Boolean,
        isEndRevealEnabled: Boolean,
        maxRevealDp: Dp = 75.dp,
        initialValue: SwipeToRevealValue = SwipeToRevealValue.Default,
        positionalThreshold: (totalDistance: Float) -> Float = { it * 0.5f },
        velocityThreshold: (() -> Float)? = null,
        snapAnimationSpec: AnimationSpec<Float> = tween(),
        decayAnimationSpec: DecayAnimationSpec<Float> = exponentialDecay(),
        confirmValueChange: (SwipeToRevealValue) -> Boolean = { true }
): SwipeToRevealState {
    // The density is read here because the default velocity threshold converts 100.dp to pixels
    // with it. At a density of 2.0 that gives 200 px per second.
    val density = LocalDensity.current
    // The remember call has no keys, so the state is built once. Later changes to the reveal
    // flags, maxRevealDp, the thresholds, the specs, the callback or the density are ignored while
    // this call stays in composition.
    return remember {
        // A null velocityThreshold is replaced here by a lambda. That lambda uses the density
        // captured at first composition.
        SwipeToRevealState(
                maxRevealDp = maxRevealDp,
                isStartRevealEnabled = isStartRevealEnabled,
                isEndRevealEnabled = isEndRevealEnabled,
                density = density,
                initialValue = initialValue,
                positionalThreshold = positionalThreshold,
                velocityThreshold = velocityThreshold ?: { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = snapAnimationSpec,
                decayAnimationSpec = decayAnimationSpec,
                confirmValueChange = confirmValueChange
        )
    }
}
