/*
 * Holds three Compose state flags that mirror the auto, light and dark theme choices and passes
 * selections on to ThemeManager. init() should run first, because it copies the current theme into
 * the flags. After init() exactly one flag is true. A setter called with true applies that mode
 * and clears the other two flags. A setter called with false clears only its own flag and leaves
 * ThemeManager unchanged.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.valvario.news.starter.common.ThemeManager

class ThemeSettingsViewModel @Inject constructor() : ViewModel(), IThemeSettings {
    var autoLiveData: MutableState<Boolean> = mutableStateOf<Boolean>(false)
    var lightLiveData: MutableState<Boolean> = mutableStateOf<Boolean>(false)
    var darkLiveData: MutableState<Boolean> = mutableStateOf<Boolean>(false)

    override fun init() {
        autoLiveData.value = ThemeManager.isAutoTheme()
        if (autoLiveData.value) {
            lightLiveData.value = false
            darkLiveData.value = false
        } else {
            // Auto was read as false in this branch, so light is the inverse of dark. With dark
            // on, light is false and dark is true. With dark off, light is true.
            lightLiveData.value = !ThemeManager.isDarkTheme && !ThemeManager.isAutoTheme()
            darkLiveData.value = ThemeManager.isDarkTheme
        }
    }

    /**
     * With false, only the auto flag is cleared and ThemeManager is not called, so all three flags
     * can end up false.
     */
    override fun setAutoTheme(state: Boolean) {
        autoLiveData.value = state
        if (state) {
            ThemeManager.setupAutoTheme()
            lightLiveData.value = false
            darkLiveData.value = false
        }
    }

    override fun setLightTheme(state: Boolean) {
        lightLiveData.value = state
        if (state) {
            ThemeManager.setupLightTheme()
            autoLiveData.value = false
            darkLiveData.value = false
        }
    }

    override fun setDarkTheme(state: Boolean) {
        darkLiveData.value = state
        if (state) {
            ThemeManager.setupDarkTheme()
            autoLiveData.value = false
            lightLiveData.value = false
        }
    }

}
