/*
 * Startup hook: its priority sets the run order, and onAppInit receives the app context.
 */
package ru.valvario.core.app.info.initializer

import android.content.Context

interface AppInitializer {
    val priority: AppInitializerPriority
    fun onAppInit(context: Context)
}
