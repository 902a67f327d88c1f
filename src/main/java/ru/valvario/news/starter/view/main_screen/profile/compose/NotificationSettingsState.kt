/*
 * The two notification setting kinds, urgent and important, as enum constants.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

internal enum class NotificationSettingsState {
	URGENT,IMPORTANT
}
