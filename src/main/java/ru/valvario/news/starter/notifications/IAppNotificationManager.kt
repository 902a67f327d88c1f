/*
 * Contract for showing app notifications, with an optional, replaceable listener.
 */
package ru.valvario.news.starter.notifications

interface IAppNotificationManager {
    var listener: IAppNotificationListener?
    fun showNotification(message: AppNotification)
}
