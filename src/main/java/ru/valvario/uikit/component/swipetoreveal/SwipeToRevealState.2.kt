package ru.valvario.uikit.component.swipetoreveal

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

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
