/*
 * Lists the three severities that a notification model can carry.
 */
package ru.valvario.app.notifications.api

enum class AppNotificationKind {
    Success, Warning, Error
}
