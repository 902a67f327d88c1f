/*
 * Wraps a composable content lambda as a UiModel for a notification box.
 */
package ru.valvario.app.notifications.api

import androidx.compose.runtime.Composable
import ru.valvario.core.utils.composer.UiModel

data class AppNotificationBoxUiModel(
    val content: @Composable () -> Unit,
) : UiModel
