package ru.valvario.news.starter.view.main_screen.profile.compose

/**
 * Private to this file, so these three choices are only usable by theme settings code declared
 * here.
 */
private enum class ThemeSettingsState {
    AUTO,
    LIGHT,
    DARK
}
