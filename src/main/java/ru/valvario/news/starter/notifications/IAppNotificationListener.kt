package ru.valvario.news.starter.notifications

/**
 * Receives each notification that the manager decides to show.
 */
interface IAppNotificationListener {
    fun onMessageReceived(message: AppNotification)
}
