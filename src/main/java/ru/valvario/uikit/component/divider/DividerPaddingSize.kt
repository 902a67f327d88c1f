/*
 * Fixed spacing steps for dividers, from None at 0dp up to XXL at 20dp.
 */
package ru.valvario.uikit.component.divider

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class DividerPaddingSize(val dp: Dp) {
    None(0.dp),
    S(4.dp),
    M(8.dp),
    L(12.dp),
    XL(16.dp),
    XXL(20.dp),
}
