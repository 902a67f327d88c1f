/*
 * Returns a new RoundedCornerShape on each read, rounding all corners by 4.dp.
 */
package ru.valvario.uikit.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val smallRoundedCornerShape: Shape
    get() = RoundedCornerShape(4.dp)
