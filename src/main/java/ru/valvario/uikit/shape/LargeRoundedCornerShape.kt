/*
 * Returns a new RoundedCornerShape on each read, rounding all four corners by 12.dp.
 */
package ru.valvario.uikit.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val largeRoundedCornerShape: Shape
    get() = RoundedCornerShape(12.dp)
