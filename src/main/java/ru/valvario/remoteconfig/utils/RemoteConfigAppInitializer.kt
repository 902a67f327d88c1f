/*
 * Hooks a remote config refresh into app startup: when the app initializes, onAppInit tells the
 * injected RemoteConfigService to update, with Low priority.
 */
package ru.valvario.remoteconfig.utils

import android.content.Context
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority
import ru.valvario.remoteconfig.api.RemoteConfigService

class RemoteConfigAppInitializer(
    private val remoteConfigService: RemoteConfigService
) : AppInitializer {
    override val priority = AppInitializerPriority.Low
    override fun onAppInit(context: Context) {
        remoteConfigService.update()
    }
}
