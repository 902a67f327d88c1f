/*
 * Android Koin wiring that provides one shared AndroidClipboard, injectable as Clipboard;
 * getPlatformTestersModule returns this same module instance on every call.
 */
package ru.valvario.testers.di

import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.bind
import org.koin.dsl.module
import ru.valvario.testers.AndroidClipboard
import ru.valvario.testers.Clipboard

private val PlatformTestersModule = module {
    singleOf(::AndroidClipboard) { bind<Clipboard>() }
}

/**
 * Возвращает реализацию мудуля тестеров под целевую платформу
 */
internal fun getPlatformTestersModule() = PlatformTestersModule
