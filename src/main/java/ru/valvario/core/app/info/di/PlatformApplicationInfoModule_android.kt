package ru.valvario.core.app.info.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Android needs no extra bindings here; the module exists to satisfy the expect declaration.
 */
internal actual val PlatformApplicationInfoModule: Module = module {}
