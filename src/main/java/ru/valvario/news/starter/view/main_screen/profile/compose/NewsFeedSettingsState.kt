/*
 * Closed root type whose subclasses must share this package and module.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

sealed class NewsFeedSettingsState
