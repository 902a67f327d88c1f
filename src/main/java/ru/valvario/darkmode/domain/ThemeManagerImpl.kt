/*
 * Maps a DarkMode to AppCompat's process-wide default night mode and answers theme queries from
 * that setting. applyTheme forces On on leanback (TV) devices. Otherwise it applies the stored
 * mode and reports that mode as an analytics property. applyDarkMode both sets the AppCompat mode
 * and saves the mode, so storage and AppCompat stay in step.
 */
package ru.valvario.darkmode.domain

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.darkmode.api.DarkMode
import ru.valvario.darkmode.api.ThemeManager

class ThemeManagerImpl(
    private val appContext: Context,
    private val storage: AppThemeStorage,
    private val rbcAnalytics: RbcAnalytics,
) : ThemeManager {
    /**
     * True when the app's current resource configuration has its night bits equal to
     * UI_MODE_NIGHT_YES.
     */
    private val isResourcesConfigurationNightMode: Boolean
        get() = (appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    override fun isDarkTheme(): Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        // Under follow-system, the answer comes from the resource configuration. Any other default
        // night mode counts as light.
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> isResourcesConfigurationNightMode
        else -> false
    }

    override fun isAutoTheme(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    @Suppress("DEPRECATION")
    fun applyTheme() {
        if (appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            // This also overwrites the stored mode with On, through applyDarkMode.
            applyDarkMode(DarkMode.On)
        } else {
            applyDarkMode(storage.mode)
            rbcAnalytics.run {
                setProperty(
                    name = AnalyticsProperty.Common.DarkModeSwitchState,
                    value = storage.mode.value,
                )
            }
        }
    }

    internal fun applyDarkMode(mode: DarkMode) {
        // Sets the AppCompat mode before saving, so a later isDarkTheme or isAutoTheme call
        // reflects the new mode.
        AppCompatDelegate.setDefaultNightMode(getNightMode(mode))
        storage.mode = mode
    }

    private fun getNightMode(mode: DarkMode): Int = when (mode) {
        DarkMode.On -> AppCompatDelegate.MODE_NIGHT_YES
        DarkMode.Off -> AppCompatDelegate.MODE_NIGHT_NO
        DarkMode.Auto -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
