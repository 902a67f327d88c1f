package ru.valvario.uikit.component.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Private constructor limits sizes to the predefined heights; ordering follows height.
 */
data class ButtonSize private constructor(
    val dp: Dp,
) : Comparable<ButtonSize> {
    companion object {
        val L = ButtonSize(56.dp)
        val M = ButtonSize(48.dp)
        val S = ButtonSize(40.dp)
        val XS = ButtonSize(32.dp)
        val XXS = ButtonSize(24.dp)
    }

    override fun compareTo(other: ButtonSize): Int = dp.compareTo(other.dp)
}
