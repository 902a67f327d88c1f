/*
 * Callbacks the presenter uses to push the indicator list and edit-mode state to the screen.
 */
package ru.valvario.news.starter.view.indicators_screen.settings

import ru.valvario.news.starter.database.entities.KeyIndicator

interface KeyIndicatorsSettingsView {

    fun changeEditing(edit: Boolean)

    fun showIndicators(indicators: List<KeyIndicator>)
}
