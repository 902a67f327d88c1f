/*
 * A singleton NewsFeedSettingsState case that carries no data.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

object NewsFeedSettingsMain : NewsFeedSettingsState()
