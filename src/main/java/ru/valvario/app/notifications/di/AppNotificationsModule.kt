/*
 * Koin's single keeps one AppNotificationManager per container for every injection, and composable
 * registers AppNotificationBoxUiComposable through the project's composer helper.
 */
package ru.valvario.app.notifications.di

import org.koin.dsl.module
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.ui.AppNotificationBoxUiComposable
import ru.valvario.core.utils.composer.composable

/**
 * One manager holds the notifications of the whole app; the box drawn by RootScreen shows them.
 */
val appNotificationsModule = module {
    single { AppNotificationManager() }

    composable(AppNotificationBoxUiComposable)
}
