/*
 * Registers AppNotificationBox as the UiModelComposable for AppNotificationBoxUiModel, passing the
 * model's content and the caller's modifier straight through.
 */
package ru.valvario.app.notifications.ui

import ru.valvario.app.notifications.api.AppNotificationBoxUiModel
import ru.valvario.core.utils.composer.UiModelComposable

val AppNotificationBoxUiComposable = UiModelComposable<AppNotificationBoxUiModel> { model, modifier ->
    AppNotificationBox(
        modifier = modifier,
        content = model.content,
    )
}
