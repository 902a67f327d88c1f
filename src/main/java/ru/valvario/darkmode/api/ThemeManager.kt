/*
 * Reports whether the theme is automatic and whether it is dark.
 */
package ru.valvario.darkmode.api

interface ThemeManager {
    fun isAutoTheme(): Boolean

    fun isDarkTheme(): Boolean
}
