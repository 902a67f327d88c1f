package ru.valvario.uikit.component.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Private constructor limits sizes to the predefined heights; ordering follows height. Each size
 * also sets the side paddings of the icon and of the text inside the button.
 */
data class ButtonSize private constructor(
    val dp: Dp,
    val iconHorizontalPadding: Dp,
    val textHorizontalPadding: Dp,
) : Comparable<ButtonSize> {
    companion object {
        val L = ButtonSize(56.dp, 16.dp, 24.dp)
        val M = ButtonSize(48.dp, 14.dp, 20.dp)
        val S = ButtonSize(40.dp, 10.dp, 16.dp)
        val XS = ButtonSize(32.dp, 6.dp, 12.dp)
        val XXS = ButtonSize(24.dp, 2.dp, 8.dp)
    }

    override fun compareTo(other: ButtonSize): Int = dp.compareTo(other.dp)
}
