package ru.valvario.app.notifications.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty background content for SwipeToDismissBox.
internal val EmptySwipeToDismissBackground: @Composable RowScope.() -> Unit = {
}
