/*
 * Links a notification settings view and forwards the user's toggles of the two switches.
 */
package ru.valvario.news.starter.view.main_screen.profile

interface INotificationSettingsPresenter {
    fun bind(view: INotificationSettingsView)
    fun unbind()
    fun changedNotifications(isUrgent: Boolean, isImportant: Boolean)
}
