/*
 * Declares the notification settings screen: start, apply toggle changes, release.
 */
package ru.valvario.news.starter.view.main_screen.profile

interface INotificationSettings {
    fun init()
    fun changedNotifications()
    fun unbind()
}
