/*
 * Builds the theme settings screen state from string resources and the theme manager, and turns
 * switch changes into a new state and an applied dark mode. initialState passes references to the
 * private handlers into the state, so calls from the view route back here. Each handler runs
 * inside updateState: it derives the new flags with copy, calls applyTheme with them, then returns
 * them as the next state.
 */
package ru.valvario.darkmode.ui

import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.darkmode.R
import ru.valvario.darkmode.domain.ThemeManagerImpl
import ru.valvario.darkmode.api.DarkMode

class ThemeSettingsViewModel(
    private val stringProvider: StringProvider,
    private val themeManager: ThemeManagerImpl
) : BaseViewModel<ThemeSettingsState>() {

    override fun initialState(): ThemeSettingsState {
        val title = stringProvider.getString(R.string.theme_settings_title)
        val caption = stringProvider.getString(R.string.theme_settings_caption)
        val autoText = stringProvider.getString(R.string.theme_settings_auto)
        val lightText = stringProvider.getString(R.string.theme_settings_light)
        val darkText = stringProvider.getString(R.string.theme_settings_dark)
        // At most one flag comes out true, because light and dark both need auto off and split on
        // isDarkTheme; for example, auto false and dark true gives only isDark.
        val isAuto = themeManager.isAutoTheme()
        val isLight = !themeManager.isAutoTheme() && !themeManager.isDarkTheme()
        val isDark = !themeManager.isAutoTheme() && themeManager.isDarkTheme()

        return ThemeSettingsState(
            title = title,
            caption = caption,
            autoSwitchText = autoText,
            lightSwitchText = lightText,
            darkSwitchText = darkText,
            isAutoEnabled = isAuto,
            isLightEnabled = isLight,
            isDarkEnabled = isDark,
            onBackClickAction = ::onBackClick,
            onAutoEnabledChangedAction = ::onAutoEnabledChanged,
            onLightEnabledChangedAction = ::onLightEnabledChanged,
            onDarkEnabledChangedAction = ::onDarkEnabledChanged
        )
    }

    private fun onBackClick() {
        requireRouter().navigateBack()
    }

    private fun onAutoEnabledChanged(isEnabled: Boolean) {
        updateState {
            // Auto becomes true whatever isEnabled is. Only an isEnabled of true clears light and
            // dark, while false leaves them as they were.
            val newState = it.copy(
                isAutoEnabled = true,
                isLightEnabled = if (isEnabled) false else it.isLightEnabled,
                isDarkEnabled = if (isEnabled) false else it.isDarkEnabled
            )
            applyTheme(newState)
            newState
        }
    }

    private fun onLightEnabledChanged(isEnabled: Boolean) {
        updateState {
            val newState = it.copy(
                isAutoEnabled = if (isEnabled) false else it.isAutoEnabled,
                isLightEnabled = true,
                isDarkEnabled = if (isEnabled) false else it.isDarkEnabled
            )
            applyTheme(newState)
            newState
        }
    }

    private fun onDarkEnabledChanged(isEnabled: Boolean) {
        updateState {
            val newState = it.copy(
                isAutoEnabled = if (isEnabled) false else it.isAutoEnabled,
                isLightEnabled = if (isEnabled) false else it.isLightEnabled,
                isDarkEnabled = true
            )
            applyTheme(newState)
            newState
        }
    }

    private fun applyTheme(state: ThemeSettingsState) {
        // The flags are checked in the order auto, light, dark, so a state with both auto and dark
        // true maps to DarkMode.Auto. Each handler sets one flag to true, so the error branch is
        // not reached from them.
        val darkMode = when {
            state.isAutoEnabled -> DarkMode.Auto
            state.isLightEnabled -> DarkMode.Off
            state.isDarkEnabled -> DarkMode.On
            else -> error("Can't get correct dark mode")
        }
        themeManager.applyDarkMode(darkMode)
    }
}
