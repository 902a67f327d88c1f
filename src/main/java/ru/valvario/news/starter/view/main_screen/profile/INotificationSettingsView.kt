/*
 * Sets the displayed state of the urgent and important switches.
 */
package ru.valvario.news.starter.view.main_screen.profile

interface INotificationSettingsView {
    fun setUrgent(isChecked: Boolean)
    fun setImportant(isChecked: Boolean)
}
