package ru.valvario.core.app.info.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Android needs no extra bindings here; it is included by applicationInfoModule.
 */
internal val PlatformApplicationInfoModule: Module = module {}
