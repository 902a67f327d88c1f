/*
 * Circle button diameters, ordered largest first: Xl is 64 dp and Xs is 24 dp.
 */
package ru.valvario.uikit.component.button.circle

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class CircleButtonSize(val dp: Dp) {
    Xl(64.dp),
    L(48.dp),
    M(40.dp),
    S(32.dp),
    Xs(24.dp),
}
