/*
 * Hooks theme setup into app start: at low initializer priority, onAppInit calls
 * ThemeManagerImpl.applyTheme, which sets the night mode from the stored setting.
 */
package ru.valvario.darkmode

import android.content.Context
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority
import ru.valvario.darkmode.domain.ThemeManagerImpl

internal class AppThemeInitializer(
    private val themeManager: ThemeManagerImpl,
) : AppInitializer {
    override val priority: AppInitializerPriority = AppInitializerPriority.Low

    override fun onAppInit(context: Context) {
        themeManager.applyTheme()
    }
}
