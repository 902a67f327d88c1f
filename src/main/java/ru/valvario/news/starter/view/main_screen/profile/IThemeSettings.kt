/*
 * Contract for theme settings: read the current state with init(), then switch to auto, light or
 * dark mode.
 */
package ru.valvario.news.starter.view.main_screen.profile

/**
 * Протокол управления настройками темы.
 *
 */
interface IThemeSettings {
    fun init()
    fun setAutoTheme(state: Boolean)
    fun setLightTheme(state: Boolean)
    fun setDarkTheme(state: Boolean)
}
