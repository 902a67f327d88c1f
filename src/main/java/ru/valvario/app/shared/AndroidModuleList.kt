/*
 * Combines the TV and widget modules with the shared common module list.
 */
package ru.valvario.app.shared

import org.koin.core.module.Module
import ru.valvario.tv.di.tvModule
import ru.valvario.widget.di.widgetModule

val androidModuleList: List<Module> = listOf(tvModule, widgetModule) +
    CommonModuleList
