package ru.valvario.news.starter.view.main_screen.profile.compose

/**
 * The three choices of the theme settings screen (ThemeSettingsContentComposable).
 */
internal enum class ThemeSettingsState {
    AUTO,
    LIGHT,
    DARK
}
