package ru.valvario.uikit.component.swipetoreveal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class representing a swipe action.
 *
 * @property color The color of the background revealed by the swipe.
 * @property icon The icon to be displayed in the action.
 * @property onClick Lambda function to be executed when the action is triggered.
 */
@Immutable
data class SwipeToRevealActionModel(
    val color: Color,
    val icon: ImageVector,
    val onClick: () -> Unit,
)
