/*
 * Returns a new RoundedCornerShape on each read, rounding all corners by 8.dp.
 */
package ru.valvario.uikit.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val roundedCornerShape: Shape
    get() = RoundedCornerShape(8.dp)
