package ru.valvario.analytics.di

import org.koin.dsl.module

/**
 * Pulls in the platform-specific bindings so callers need to include only one module.
 */
val AnalyticsModule = module {
    includes(PlatformAnalyticsModule)
}
