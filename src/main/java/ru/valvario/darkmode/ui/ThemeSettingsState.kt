/*
 * Holds the text and switch flags the theme settings screen shows, plus the callbacks that carry
 * user actions back out. The view reads the public fields and calls the on-methods, and each
 * on-method only invokes its matching private lambda.
 */
package ru.valvario.darkmode.ui

import ru.valvario.core.mvvm.ViewModelState

data class ThemeSettingsState(
    val title: String,
    val caption: String,
    val autoSwitchText: String,
    val lightSwitchText: String,
    val darkSwitchText: String,
    val isAutoEnabled: Boolean,
    val isLightEnabled: Boolean,
    val isDarkEnabled: Boolean,
    private val onBackClickAction: () -> Unit,
    private val onAutoEnabledChangedAction: (Boolean) -> Unit,
    private val onLightEnabledChangedAction: (Boolean) -> Unit,
    private val onDarkEnabledChangedAction: (Boolean) -> Unit,
) : ViewModelState {

    fun onBackClick() {
        onBackClickAction()
    }

    fun onAutoEnabledChanged(isEnabled: Boolean) {
        onAutoEnabledChangedAction(isEnabled)
    }

    fun onLightEnabledChanged(isEnabled: Boolean) {
        onLightEnabledChangedAction(isEnabled)
    }

    fun onDarkEnabledChanged(isEnabled: Boolean) {
        onDarkEnabledChangedAction(isEnabled)
    }
}
